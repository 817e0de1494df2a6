/*
 * Single-product wrapper: Gson places one MobileProduct from "data" here, while
 * MobileProductsResponse takes an array under that key.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.MobileProduct;

public final class MobileProductResponse {

	@SerializedName("data")
	private MobileProduct data;

	public final MobileProduct getData() {
		return this.data;
	}

	public final void setData(final MobileProduct value) {
		this.data = value;
	}

}
