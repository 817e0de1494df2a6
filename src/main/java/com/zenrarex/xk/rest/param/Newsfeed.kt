package com.zenrarex.xk.rest.param

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

/**
 * One message or notice of the timeline. result is "request", "accept" or "refuse" for request
 * items; value holds the package name or the minutes asked for.
 */
class Newsfeed {
    @SerializedName("pk") var pk: Int? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("content") var content: String? = null
    @SerializedName("result") var result: String? = null
    @SerializedName("value") var value: String? = null
    @SerializedName("label") var label: String? = null
    @SerializedName("device") var device: Int = 0
    @SerializedName("sex") var sex: String? = null
    @SerializedName("from") var from: String? = null
    @SerializedName("platform") var platform: String? = null
    @SerializedName("product") var product: Int? = null
    @SerializedName("created_at") var strCreatedAt: String? = null

    val createdAt: Date
        get() = ApiInstance.stringToDate(strCreatedAt)
}
