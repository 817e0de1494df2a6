/*
 * Reads mobile time settings from "data" into a nested subclass of TimeSettings that adds a
 * "timezone" string.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.TimeSettings;

public final class MobileTimeSettingsResponse {

	/**
	 * Extending TimeSettings lets Gson fill the inherited fields and the extra "timezone" from the
	 * same JSON object.
	 */
	public static final class MobileTimeSettings extends TimeSettings {

		@SerializedName("timezone")
		private String timezone;

		public final String getTimezone() {
			return this.timezone;
		}

		public final void setTimezone(final String value) {
			this.timezone = value;
		}
	}

	@SerializedName("data")
	private MobileTimeSettings data;

	public final MobileTimeSettings getData() {
		return this.data;
	}

	public final void setData(final MobileTimeSettings value) {
		this.data = value;
	}

}
