package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.MonitorReport;

import java.util.Map;

/**
 * Gson body whose "data" object maps string keys to report groups of type T.
 */
public final class MonitorReportResponse<T extends MonitorReport.Group> {

	@SerializedName("data")
	private Map<String, ? extends T> data;

	/**
	 * The cast drops the wildcard; it is only sound while no one puts a non-T value into
	 * the returned map.
	 */
	@SuppressWarnings("unchecked")
	public final Map<String, T> getData() {
		return (Map<String, T>) this.data;
	}

	public final void setData(final Map<String, ? extends T> value) {
		this.data = value;
	}

}
