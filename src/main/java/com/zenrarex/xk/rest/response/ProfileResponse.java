package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the profile of the token's user; user is null when "user" is absent.
 */
public final class ProfileResponse {

	@SerializedName("user")
	private Integer user;

	public final Integer getUser() {
		return this.user;
	}

}
