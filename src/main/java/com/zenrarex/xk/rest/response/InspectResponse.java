/*
 * Reads the "harmful" flag of an inspection result into a primitive boolean, so a missing key
 * decodes as false.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;

public class InspectResponse {

    @SerializedName("harmful")
    private boolean isHarmful;

    public final boolean isHarmful() {
        return isHarmful;
    }

    public final void setHarmful(final boolean value) {
        this.isHarmful = value;
    }

}
