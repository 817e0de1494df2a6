/*
 * Gson-mapped time zone entry that pairs a windows name, a unix name, a display_name string and an
 * integer offset.
 */
package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;

public final class TimeZoneItem {

    @SerializedName("windows")
    private String windows;

    @SerializedName("unix")
    private String unix;

    @SerializedName("display_name")
    private String displayName;

    /**
     * A boxed Integer, so it is null when the JSON omits offset. No conversion happens here; the
     * value is passed on as received.
     */
    @SerializedName("offset")
    private Integer offset;

    public final String getWindows() {
        return windows;
    }

    public final void setWindows(String windows) {
        this.windows = windows;
    }

    public final String getUnix() {
        return unix;
    }

    public final void setUnix(String unix) {
        this.unix = unix;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final Integer getOffset() {
        return offset;
    }

    public final void setOffset(Integer offset) {
        this.offset = offset;
    }
}
