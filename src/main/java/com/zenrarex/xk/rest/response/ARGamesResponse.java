/*
 * Holds the Gson-decoded body whose "data" array lists items, each carrying only a "package_name"
 * string; callers read the array through getData and each name through getPackageName.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;

public final class ARGamesResponse {

	public static final class Item {

		@SerializedName("package_name")
		private String packageName;

		public final String getPackageName() {
			return packageName;
		}

		public final void setPackageName(final String value) {
			this.packageName = value;
		}
	}

	@SerializedName("data")
	private Item[] data;

	public final Item[] getData() {
		return this.data;
	}

	public final void setData(final Item[] value) {
		this.data = value;
	}

}
