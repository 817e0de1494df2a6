/*
 * Wraps one PCBlockSettings object decoded from "data"; the getter returns the same instance, so
 * changes made through it stay visible here.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.PCBlockSettings;

public final class PCBlockSettingsResponse {

	@SerializedName("data")
	private PCBlockSettings data;

	public final PCBlockSettings getData() {
		return this.data;
	}

	public final void setData(final PCBlockSettings value) {
		this.data = value;
	}

}
