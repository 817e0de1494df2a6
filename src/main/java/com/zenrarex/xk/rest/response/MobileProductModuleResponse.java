/*
 * Holds the MobileProductModule object that Gson decodes from the "data" key; getData exposes it
 * by reference and setData replaces it.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.MobileProductModule;

public final class MobileProductModuleResponse {

	@SerializedName("data")
	private MobileProductModule data;

	public final MobileProductModule getData() {
		return this.data;
	}

	public final void setData(final MobileProductModule value) {
		this.data = value;
	}

}
