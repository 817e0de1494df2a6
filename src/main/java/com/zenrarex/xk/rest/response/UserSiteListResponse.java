/*
 * Holds the UserSite array Gson reads from "data", the list form of UserSiteItemResponse, exposed
 * without copying.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.UserSite;

public final class UserSiteListResponse {

	@SerializedName("data")
	private UserSite[] data;

	public final UserSite[] getData() {
		return data;
	}

	public final void setData(final UserSite[] value) {
		this.data = value;
	}

}
