/*
 * Wraps the single MobileBlockSettings object that Gson reads from "data"; getData yields null if
 * the response omits that key.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.MobileBlockSettings;

public final class MobileBlockSettingsResponse {

	@SerializedName("data")
	private MobileBlockSettings data;

	public final MobileBlockSettings getData() {
		return this.data;
	}

	public final void setData(final MobileBlockSettings value) {
		this.data = value;
	}

}
