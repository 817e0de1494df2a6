/*
 * Holds the "serial" string from a product install response, left null when that key is absent.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;

public final class ProductInstallResponse {

	@SerializedName("serial")
	private String serial;

	public final String getSerial() {
		return this.serial;
	}

	public final void setSerial(final String value) {
		this.serial = value;
	}

}
