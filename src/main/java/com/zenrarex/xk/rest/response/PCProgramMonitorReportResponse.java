/*
 * Decodes the "data" object into a map from string keys to MonitorReport.Program.GroupItem. It is
 * the program counterpart of PCKeywordMonitorReportResponse, which uses Keyword group items.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.MonitorReport;

import java.util.Map;

public final class PCProgramMonitorReportResponse {

	@SerializedName("data")
	private Map<String, MonitorReport.Program.GroupItem> data;

	public final Map<String, MonitorReport.Program.GroupItem> getData() {
		return this.data;
	}

	public final void setData(final Map<String, MonitorReport.Program.GroupItem> value) {
		this.data = value;
	}

}
