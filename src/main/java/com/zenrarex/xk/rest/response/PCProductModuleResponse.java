/*
 * Gson target for a single PCProductModule under "data"; getData reads it and setData replaces it,
 * neither making a copy.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.PCProductModule;

public final class PCProductModuleResponse {

	@SerializedName("data")
	private PCProductModule data;

	public final PCProductModule getData() {
		return this.data;
	}

	public final void setData(final PCProductModule value) {
		this.data = value;
	}

}
