/*
 * Groups a mobile block report into four sections read from the "iap", "app", "site" and "video"
 * keys, each typed by a nested class of BlockReport. Each section is decoded independently, so any
 * one may be null when the response leaves it out. The getters expose the decoded objects
 * directly.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.BlockReport;

public final class MobileBlockReportResponse {

	@SerializedName("iap")
	private BlockReport.InApp iap;

	@SerializedName("app")
	private BlockReport.App app;

	@SerializedName("site")
	private BlockReport.Site site;

	@SerializedName("video")
	private BlockReport.MobileVideo video;

	public final BlockReport.App getApp() {
		return app;
	}

	public final void setApp(final BlockReport.App value) {
		this.app = value;
	}

	public final BlockReport.InApp getIap() {
		return iap;
	}

	public final void setIap(final BlockReport.InApp value) {
		this.iap = value;
	}

	public final BlockReport.Site getSite() {
		return site;
	}

	public final void setSite(final BlockReport.Site value) {
		this.site = value;
	}

	public final BlockReport.MobileVideo getVideo() {
		return video;
	}

	public final void setVideo(final BlockReport.MobileVideo value) {
		this.video = value;
	}

}
