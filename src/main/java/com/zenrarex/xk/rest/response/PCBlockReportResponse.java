/*
 * Collects a PC block report into five sections keyed "video", "program", "search_keyword", "site"
 * and "stream", each typed by a nested class of BlockReport. The sections decode independently,
 * and an absent key leaves its field null.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.BlockReport;

public final class PCBlockReportResponse {
	@SerializedName("video")
	private BlockReport.PCVideo video;

	@SerializedName("program")
	private BlockReport.Program program;

	/**
	 * The JSON key "search_keyword" maps to a field named keyword, so getKeyword and setKeyword
	 * read and write that section.
	 */
	@SerializedName("search_keyword")
	private BlockReport.Keyword keyword;

	@SerializedName("site")
	private BlockReport.Site site;

	/**
	 * The "stream" section decodes into BlockReport.UCC and is reached through getStream.
	 */
	@SerializedName("stream")
	private BlockReport.UCC stream;

	public final BlockReport.Program getProgram() {
		return program;
	}

	public final void setProgram(final BlockReport.Program value) {
		this.program = value;
	}

	public final BlockReport.Keyword getKeyword() {
		return keyword;
	}

	public final void setKeyword(final BlockReport.Keyword value) {
		this.keyword = value;
	}

	public final BlockReport.Site getSite() {
		return site;
	}

	public final void setSite(final BlockReport.Site value) {
		this.site = value;
	}

	public final BlockReport.UCC getStream() {
		return stream;
	}

	public final void setStream(final BlockReport.UCC value) {
		this.stream = value;
	}

	public final BlockReport.PCVideo getVideo() {
		return video;
	}

	public final void setVideo(final BlockReport.PCVideo value) {
		this.video = value;
	}

}
