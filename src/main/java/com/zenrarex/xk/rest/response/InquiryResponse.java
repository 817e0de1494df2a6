/*
 * Gson container for the InquiryItem array under "data"; getData hands back the stored array
 * rather than a copy.
 */
package com.zenrarex.xk.rest.response;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.param.InquiryItem;

public final class InquiryResponse {

    @SerializedName("data")
    private InquiryItem[] data;

    public final InquiryItem[] getData() {
        return this.data;
    }

    public final void setData(final InquiryItem[] value) {
        this.data = value;
    }

}
