/*
 * Gson target for the TimeZoneItem array under "data", which getData hands back as the same array
 * instance.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.TimeZoneItem;

public final class TimeZoneResponse {

	@SerializedName("data")
	private TimeZoneItem[] data;

	public final TimeZoneItem[] getData() {
		return this.data;
	}

	public final void setData(final TimeZoneItem[] value) {
		this.data = value;
	}

}
