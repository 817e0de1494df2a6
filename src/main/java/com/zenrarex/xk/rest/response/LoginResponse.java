package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of a login: the user's access token.
 */
public final class LoginResponse {

	@SerializedName("access_token")
	private String accessToken;

	public final String getAccessToken() {
		return this.accessToken;
	}

}
