/*
 * Gson-mapped time-limit settings: a method string, the module and parent_alarm flags, and a
 * useable map from string keys to integers. Only accessors are defined here.
 */
package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TimeSettings {

    @SerializedName("method")
    private String method;

    /**
     * A boxed Boolean, so an absent key leaves null, which callers must tell apart from false
     * before unboxing.
     */
    @SerializedName("module")
    private Boolean module;

    @SerializedName("parent_alarm")
    private Boolean parentAlarm;

    /**
     * Keys and values come straight from the JSON object, and the map is null when useable is
     * missing.
     */
    @SerializedName("useable")
    private Map<String, Integer> useable;

    public final Boolean getModule() {
        return module;
    }

    public final void setModule(Boolean module) {
        this.module = module;
    }

    public final Map<String, Integer> getUseable() {
        return useable;
    }

    public final void setUseable(Map<String, Integer> useable) {
        this.useable = useable;
    }

    public final String getMethod() {
        return method;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final Boolean getParentAlarm() {
        return parentAlarm;
    }

    public final void setParentAlarm(Boolean parentAlarm) {
        this.parentAlarm = parentAlarm;
    }
}
