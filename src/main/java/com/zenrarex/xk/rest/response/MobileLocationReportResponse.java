/*
 * Decodes a mobile location report: an array of LocationReportItem under "data", plus a "meta"
 * object whose one field is the "domestic" flag.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.LocationReportItem;

public final class MobileLocationReportResponse {

	public static final class Metadata {
		/**
		 * The flag is a Boolean rather than a boolean, so a missing "domestic" key reads as null
		 * and callers must check it before unboxing.
		 */
		@SerializedName("domestic")
		private Boolean isDomestic;

		public final Boolean isDomestic() {
			return this.isDomestic;
		}

		public final void setDomestic(final Boolean value) {
			this.isDomestic = value;
		}
	}

	@SerializedName("meta")
	private Metadata metadata;

	@SerializedName("data")
	private LocationReportItem[] data;

	public final Metadata getMetadata() {
		return this.metadata;
	}

	public final void setMetadata(final Metadata value) {
		this.metadata = value;
	}

	public final LocationReportItem[] getData() {
		return this.data;
	}

	public final void setData(final LocationReportItem[] value) {
		this.data = value;
	}

}
