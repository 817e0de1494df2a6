/*
 * Gson target for a geofence list: the entries come from the "data" key, and a "meta" object
 * carries a single "domestic" flag.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.GeofenceItem;

public final class GeofenceListResponse {

	public static final class Metadata {

		@SerializedName("domestic")
		private Boolean isDomestic;

		public final Boolean isDomestic() {
			return isDomestic;
		}

		public final void setDomestic(final Boolean value) {
			this.isDomestic = value;
		}
	}

	/**
	 * This field has no SerializedName, but it still binds to the JSON key "data" because Gson
	 * falls back to the field name.
	 */
	private GeofenceItem[] data;

	@SerializedName("meta")
	private Metadata metadata;

	public final GeofenceItem[] getData() {
		return this.data;
	}

	public final void setData(final GeofenceItem[] value) {
		this.data = value;
	}

	public final Metadata getMetadata() {
		return metadata;
	}

	public final void setMetadata(final Metadata value) {
		this.metadata = value;
	}
}
