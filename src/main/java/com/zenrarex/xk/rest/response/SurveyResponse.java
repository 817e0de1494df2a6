/*
 * Holds one Survey; the field has no SerializedName, but Gson still binds it to the JSON key
 * "data".
 */
package com.zenrarex.xk.rest.response;

import com.zenrarex.xk.rest.param.Survey;

public final class SurveyResponse {

	private Survey data;

	public final Survey getData() {
		return this.data;
	}

	public final void setData(final Survey value) {
		this.data = value;
	}
}
