/*
 * Holds one PCProduct decoded from "data"; PCProductsResponse is the array form used when the
 * response lists several.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.PCProduct;

public final class PCProductResponse {

	@SerializedName("data")
	private PCProduct data;

	public final PCProduct getData() {
		return this.data;
	}

	public final void setData(final PCProduct value) {
		this.data = value;
	}

}
