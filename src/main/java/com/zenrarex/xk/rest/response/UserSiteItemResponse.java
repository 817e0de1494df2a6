/*
 * Wraps one UserSite decoded from "data"; UserSiteListResponse carries several under the same key
 * as an array.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.UserSite;

public final class UserSiteItemResponse {

	@SerializedName("data")
	private UserSite data;

	public final UserSite getData() {
		return this.data;
	}

	public final void setData(final UserSite value) {
		this.data = value;
	}

}
