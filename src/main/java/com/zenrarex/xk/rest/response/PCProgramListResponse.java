/*
 * Holds the PCProgram array that Gson reads from "data"; getData returns the stored array itself,
 * not a copy.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.PCProgram;

public final class PCProgramListResponse {

	@SerializedName("data")
	private PCProgram[] data;

	public final PCProgram[] getData() {
		return this.data;
	}

	public final void setData(final PCProgram[] value) {
		this.data = value;
	}

}
