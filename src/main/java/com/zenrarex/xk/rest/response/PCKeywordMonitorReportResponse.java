/*
 * Decodes the JSON object under "data" into a map from string keys to
 * MonitorReport.Keyword.GroupItem values, with Gson building one entry for each property of that
 * object.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.MonitorReport;

import java.util.Map;

public final class PCKeywordMonitorReportResponse {

	@SerializedName("data")
	private Map<String, MonitorReport.Keyword.GroupItem> data;

	public final Map<String, MonitorReport.Keyword.GroupItem> getData() {
		return this.data;
	}

	public final void setData(final Map<String, MonitorReport.Keyword.GroupItem> value) {
		this.data = value;
	}

}
