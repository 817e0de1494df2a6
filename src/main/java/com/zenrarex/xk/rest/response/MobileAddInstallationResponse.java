/*
 * Captures the "result" string and the "icon_upload" flag returned after adding a mobile
 * installation.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;

public final class MobileAddInstallationResponse {

	@SerializedName("result")
	private String result;

	/**
	 * The initializer keeps the flag false rather than null when the response omits "icon_upload",
	 * because Gson only overwrites keys it finds.
	 */
	@SerializedName("icon_upload")
	private Boolean iconUpload = false;

	public final String getResult() {
		return result;
	}

	public final void setResult(final String value) {
		this.result = value;
	}

	public final Boolean getIconUpload() {
		return iconUpload;
	}

	public final void setIconUpload(final Boolean value) {
		this.iconUpload = value;
	}

}
