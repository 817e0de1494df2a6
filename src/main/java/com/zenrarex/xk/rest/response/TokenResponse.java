package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of a product token request: the product's access token.
 */
public final class TokenResponse {

	@SerializedName("access_token")
	private String accessToken;

	public final String getAccessToken() {
		return this.accessToken;
	}

}
