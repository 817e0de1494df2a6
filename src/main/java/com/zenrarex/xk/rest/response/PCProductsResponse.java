/*
 * Array form of the PC product response: Gson fills the PCProduct entries under "data", and
 * getData returns them without copying.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.PCProduct;

public final class PCProductsResponse {

	@SerializedName("data")
	private PCProduct[] data;

	public final PCProduct[] getData() {
		return this.data;
	}

	public final void setData(final PCProduct[] value) {
		this.data = value;
	}

}
