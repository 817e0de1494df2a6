package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;

/**
 * Base class for block entries that carry only the "module" flag. Gson also reads superclass
 * fields, so subclasses get the flag as well.
 */
public class BlockSettingsItem {
    @SerializedName("module")
    private Boolean module;

    public final Boolean getModule() {
        return this.module;
    }

    public final void setModule(Boolean module) {
        this.module = module;
    }
}
