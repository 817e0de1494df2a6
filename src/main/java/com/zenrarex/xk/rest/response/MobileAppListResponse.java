/*
 * Gson target listing MobileApp entries from the response's "data" array, returned to callers as
 * the same array instance.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.MobileApp;

public final class MobileAppListResponse {

	@SerializedName("data")
	private MobileApp[] data;

	public final MobileApp[] getData() {
		return this.data;
	}

	public final void setData(final MobileApp[] value) {
		this.data = value;
	}

}
