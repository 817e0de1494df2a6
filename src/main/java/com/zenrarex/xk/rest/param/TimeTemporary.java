/*
 * Wraps the until time string of a temporary time setting. Each getUntil call parses it into a
 * Date through ApiInstance.INSTANCE.stringToDate.
 */
package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.ApiInstance;

import java.util.Date;

public final class TimeTemporary {


    @SerializedName("until")
    private String strUntil;

    public final String getStrUntil() {
        return strUntil;
    }

    public final void setStrUntil(String strUntil) {
        this.strUntil = strUntil;
    }

    /**
     * Nothing is cached: each call parses strUntil again, so a setStrUntil call changes what the
     * next call returns.
     */
    public final Date getUntil() {
        return ApiInstance.INSTANCE.stringToDate(strUntil);
    }
}
