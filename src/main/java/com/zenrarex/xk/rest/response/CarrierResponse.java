/*
 * Wraps the "data" array of Carrier entries that Gson fills from a JSON response; getData returns
 * the array without copying it.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.Carrier;

public final class CarrierResponse {

    @SerializedName("data")
    private Carrier[] data;

    public final Carrier[] getData() {
        return this.data;
    }

    public final void setData(final Carrier[] value) {
        this.data = value;
    }
}
