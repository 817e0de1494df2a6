/*
 * Wraps a single LocationScheduleSettings object read from "data". It is the one-item counterpart
 * of LocationScheduleListResponse, which holds an array under the same key.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.LocationScheduleSettings;

public final class LocationScheduleItemResponse {

	@SerializedName("data")
	private LocationScheduleSettings data;

	public final LocationScheduleSettings getData() {
		return this.data;
	}

	public final void setData(final LocationScheduleSettings value) {
		this.data = value;
	}

}
