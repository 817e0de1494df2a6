/*
 * Models one site rule from the JSON, keeping status and action as the raw strings Gson fills in
 * and exposing them as enums through siteStatus and siteAction. Those enum properties read and
 * write the strings, so the strings decide the value: both Gson and the Parcel round trip carry
 * only the strings, and the enums follow from them. The Parcel constructor mirrors the write order
 * field for field.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

class UserSite() : Parcelable {
    enum class Status(val raw: String) {
        Enable("enable"), Disable("disable")
    }

    enum class Action(val raw: String) {
        Block("block"), Allow("allow")
    }

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("status")
    var strStatus: String? = null

    @SerializedName("action")
    var strAction: String? = null

    @SerializedName("created_at")
    var strCreatedAt: String? = null

    val createdAt: Date?
        get() = ApiInstance.stringToDate(strCreatedAt)

    /**
     * The getter ignores its backing field and maps strStatus by exact, case-sensitive match, so
     * any other text, such as "Enabled", or a null string yields null.
     */
    var siteStatus: Status? = null
        get() {
            return when (strStatus) {
                Status.Enable.raw -> Status.Enable
                Status.Disable.raw -> Status.Disable
                else -> null
            }
        }
        set(value) {
            // Writing the enum rewrites strStatus, so assigning null also clears the raw status.
            field = value
            when (value) {
                Status.Enable -> strStatus = Status.Enable.raw
                Status.Disable -> strStatus = Status.Disable.raw
                null -> strStatus = null
            }
        }

    /**
     * Uses the same mapping as siteStatus, applied to strAction with the raw values block and
     * allow.
     */
    var siteAction: Action? = null
        get() {
            return when (strAction) {
                Action.Allow.raw -> Action.Allow
                Action.Block.raw -> Action.Block
                else -> null
            }
        }
        set(value) {
            field = value
            when (value) {
                Action.Block -> strAction = Action.Block.raw
                Action.Allow -> strAction = Action.Allow.raw
                null -> strAction = null
            }
        }

    /**
     * Must read in the same order writeToParcel writes: id, url, description, status, action,
     * created_at.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        url = parcel.readString()
        description = parcel.readString()
        strStatus = parcel.readString()
        strAction = parcel.readString()
        strCreatedAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(url)
        parcel.writeString(description)
        parcel.writeString(strStatus)
        parcel.writeString(strAction)
        parcel.writeString(strCreatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSite> {
        override fun createFromParcel(parcel: Parcel): UserSite {
            return UserSite(parcel)
        }

        override fun newArray(size: Int): Array<UserSite?> {
            return arrayOfNulls(size)
        }
    }
}
