/*
 * Wraps a single TimeScheduleSettings from "data"; TimeScheduleListResponse decodes the same type
 * as an array under that key.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.TimeScheduleSettings;

public final class TimeScheduleItemResponse {

	@SerializedName("data")
	private TimeScheduleSettings data;

	public final TimeScheduleSettings getData() {
		return data;
	}

	public final void setData(final TimeScheduleSettings value) {
		this.data = value;
	}

}
