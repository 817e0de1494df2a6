/*
 * Lists products for both platforms at once: MobileProduct entries under "mobile" and PCProduct
 * entries under "pc". Gson fills each array and leaves it null when its key is missing.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.MobileProduct;
import com.zenrarex.xk.rest.param.PCProduct;

public final class ProductsResponse {

	@SerializedName("mobile")
	private MobileProduct[] mobile;

	@SerializedName("pc")
	private PCProduct[] pc;

	public final MobileProduct[] getMobile() {
		return this.mobile;
	}

	public final void setMobile(final MobileProduct[] value) {
		this.mobile = value;
	}

	public final PCProduct[] getPc() {
		return this.pc;
	}

	public final void setPc(final PCProduct[] value) {
		this.pc = value;
	}

}
