/*
 * Holds a page of Newsfeed entries under "data" together with a "count" number; count is a
 * primitive int, so it decodes as 0 when the key is absent.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.Newsfeed;

public final class NewsfeedResponse {

	@SerializedName("count")
	private int count;

	@SerializedName("data")
	private Newsfeed[] data;

	public final int getCount() {
		return this.count;
	}

	public final void setCount(final int value) {
		this.count = value;
	}

	public final Newsfeed[] getData() {
		return this.data;
	}

	public final void setData(final Newsfeed[] value) {
		this.data = value;
	}

}
