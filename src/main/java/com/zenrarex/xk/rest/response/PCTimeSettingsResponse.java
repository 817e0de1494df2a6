/*
 * Decodes PC time settings from "data" into a nested item that pairs two TimeSettings blocks, one
 * under "computer" and one under "internet", with a "timezone" string.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.TimeSettings;

public final class PCTimeSettingsResponse {

	public static final class Item {

		@SerializedName("computer")
		private TimeSettings computer;

		@SerializedName("internet")
		private TimeSettings internet;

		/**
		 * MobileTimeSettingsResponse adds timezone to a TimeSettings subclass, but here the zone
		 * is a sibling of the two blocks rather than part of either.
		 */
		@SerializedName("timezone")
		private String timezone;

		public final TimeSettings getComputer() {
			return this.computer;
		}

		public final void setComputer(final TimeSettings value) {
			this.computer = value;
		}

		public final TimeSettings getInternet() {
			return this.internet;
		}

		public final void setInternet(final TimeSettings value) {
			this.internet = value;
		}

		public final String getTimezone() {
			return this.timezone;
		}

		public final void setTimezone(final String value) {
			this.timezone = value;
		}
	}

	@SerializedName("data")
	private Item data;

	public final Item getData() {
		return this.data;
	}

	public final void setData(final Item value) {
		this.data = value;
	}

}
