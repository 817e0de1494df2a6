/*
 * Holds the IAPMarket entries Gson reads from the "data" array of a response; getData returns that
 * same array reference.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.IAPMarket;

public final class IAPMarketResponse {

    @SerializedName("data")
    private IAPMarket[] data;

    public final IAPMarket[] getData() {
        return this.data;
    }

    public final void setData(final IAPMarket[] value) {
        this.data = value;
    }

}
