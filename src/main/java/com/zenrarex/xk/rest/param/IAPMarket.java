package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON key "class" is a Java keyword, so the field is named class_.
 */
public final class IAPMarket {
    @SerializedName("class")
    private String class_;
    @SerializedName("market")
    private String market;
    @SerializedName("package_name")
    private String packageName;

    public final String getMarket() {
        return this.market;
    }

    public final void setMarket(String market) {
        this.market = market;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Not named getClass, which would clash with the final Object.getClass().
     */
    public final String getClassName() {
        return this.class_;
    }

    public final void setClassName(String class_) {
        this.class_ = class_;
    }
}
