/*
 * Reads PC screenshot settings from "data" into a nested item with a "term" number, a "width"
 * number and a "module" flag.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;

public final class PCScreenshotSettingsResponse {

	public static final class Item {

		/**
		 * The Integer and Boolean fields are boxed, so an omitted key stays null instead of 0 or
		 * false, and callers can tell a missing setting from a zero one.
		 */
		@SerializedName("term")
		private Integer term;

		@SerializedName("width")
		private Integer width;

		@SerializedName("module")
		private Boolean module;

		public final Boolean getModule() {
			return module;
		}

		public final void setModule(final Boolean value) {
			this.module = value;
		}

		public final Integer getTerm() {
			return term;
		}

		public final void setTerm(final Integer value) {
			this.term = value;
		}

		public final Integer getWidth() {
			return width;
		}

		public final void setWidth(final Integer value) {
			this.width = value;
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
