package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the "data" array. It stays null when the key is absent and is returned without a
 * copy.
 */
public final class MobileAppItems {
    @SerializedName("data")
    private MobileApp[] data;

    public final MobileApp[] getData() {
        return this.data;
    }

    public final void setData(MobileApp[] data) {
        this.data = data;
    }
}
