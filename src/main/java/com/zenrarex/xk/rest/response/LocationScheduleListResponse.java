/*
 * Holds an array of LocationScheduleSettings under the "data" key; LocationScheduleItemResponse
 * decodes the same settings type when the response carries one object instead.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.LocationScheduleSettings;

public final class LocationScheduleListResponse {

	@SerializedName("data")
	private LocationScheduleSettings[] data;

	public final LocationScheduleSettings[] getData() {
		return this.data;
	}

	public final void setData(final LocationScheduleSettings[] value) {
		this.data = value;
	}

}
