/*
 * Carries two string arrays from an inspection response, one under "harmful" and one under "game";
 * Gson leaves an array null when its key is missing.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;

public final class InspectSiteResponse {

	@SerializedName("harmful")
	private String[] harmful;

	@SerializedName("game")
	private String[] game;

	public final String[] getHarmful() {
		return this.harmful;
	}

	public final void setHarmful(final String[] value) {
		this.harmful = value;
	}

	public final String[] getGame() {
		return this.game;
	}

	public final void setGame(final String[] value) {
		this.game = value;
	}
}
