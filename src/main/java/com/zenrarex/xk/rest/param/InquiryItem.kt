/*
 * Models an inquiry parsed by Gson, keeping status and creation time as raw server strings that
 * getStatus and getCreatedAt convert on demand. Its counsels are nested Counsel objects that are
 * themselves Parcelable. The whole inquiry, including the counsels array, therefore travels
 * through one Parcel, and the outer class delegates the array to the CREATOR of Counsel.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance

import java.util.Date

class InquiryItem() : Parcelable {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("status")
    private var strStatus: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("created_at")
    private var strCreatedAt: String? = null
    @SerializedName("counsels")
    var counsels: Array<Counsel>? = null

    /**
     * Carries its own created_at string and conversion, independent of those of the enclosing
     * inquiry.
     */
    class Counsel() : Parcelable {
        @SerializedName("title")
        var title: String? = null
        @SerializedName("content")
        var content: String? = null
        @SerializedName("created_at")
        private var strCreatedAt: String? = null

        /**
         * Reads in the same order that writeToParcel below writes.
         */
        constructor(parcel: Parcel) : this() {
            title = parcel.readString()
            content = parcel.readString()
            strCreatedAt = parcel.readString()
        }

        fun getCreatedAt(): Date {
            return ApiInstance.stringToDate(strCreatedAt)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(content)
            parcel.writeString(strCreatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Counsel> {
            override fun createFromParcel(parcel: Parcel): Counsel {
                return Counsel(parcel)
            }

            override fun newArray(size: Int): Array<Counsel?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Status(var raw: String) {
        Request("request"),
        Processing("processing"),
        Complete("complete")
    }

    /**
     * Exact string match, so null or any text other than request, processing or complete yields
     * Request. For example, Complete with a capital C yields Request.
     */
    fun getStatus(): Status {
        return when(strStatus) {
            Status.Request.raw -> Status.Request
            Status.Processing.raw -> Status.Processing
            Status.Complete.raw -> Status.Complete
            else -> Status.Request
        }
    }

    fun getCreatedAt(): Date {
        return ApiInstance.stringToDate(strCreatedAt)
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        strStatus = parcel.readString()
        title = parcel.readString()
        content = parcel.readString()
        strCreatedAt = parcel.readString()
        // Passing the Counsel companion object supplies its CREATOR. An array written as null by
        // writeTypedArray reads back as null. This read must stay last to match writeToParcel.
        counsels = parcel.createTypedArray(Counsel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(strStatus)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(strCreatedAt)
        // Writes the array length and then each Counsel through its own writeToParcel, passing the
        // same flags.
        parcel.writeTypedArray(counsels, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryItem> {
        override fun createFromParcel(parcel: Parcel): InquiryItem {
            return InquiryItem(parcel)
        }

        override fun newArray(size: Int): Array<InquiryItem?> {
            return arrayOfNulls(size)
        }
    }
}
