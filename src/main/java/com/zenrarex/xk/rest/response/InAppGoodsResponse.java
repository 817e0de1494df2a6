/*
 * Splits in-app goods into two arrays read from the "pc" and "mobile" keys of one JSON object;
 * either array stays null when its key is absent from the response.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.InAppGoodsItem;

public final class InAppGoodsResponse {

	@SerializedName("pc")
	private InAppGoodsItem[] pc;

	@SerializedName("mobile")
	private InAppGoodsItem[] mobile;

	public final InAppGoodsItem[] getPc() {
		return this.pc;
	}

	public final void setPc(final InAppGoodsItem[] value) {
		this.pc = value;
	}

	public final InAppGoodsItem[] getMobile() {
		return this.mobile;
	}

	public final void setMobile(final InAppGoodsItem[] value) {
		this.mobile = value;
	}
}
