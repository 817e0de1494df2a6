/*
 * Wraps the data array of screenshot entries that Gson reads from a response, each entry holding a
 * url, a path and a raw created_at string. Items are Parcelable so they can be passed between
 * Android components, and their Parcel constructor reads the three strings in the same order
 * writeToParcel writes them.
 */
package com.zenrarex.xk.rest.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

class PCScreenshotResponse {
    class Item() : Parcelable {
        @SerializedName("url")
        var url: String? = null

        @SerializedName("path")
        var path: String? = null

        @SerializedName("created_at")
        private var strCreatedAt: String? = null

        /**
         * Parsed on every access; the epoch when created_at is absent or ApiInstance cannot read it.
         */
        val createdAt: Date?
            get() = ApiInstance.stringToDate(strCreatedAt)

        /**
         * Each readString can return null, matching a null written by writeString, so JSON fields
         * that were absent stay null after the round trip.
         */
        constructor(parcel: Parcel) : this() {
            url = parcel.readString()
            path = parcel.readString()
            strCreatedAt = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeString(path)
            parcel.writeString(strCreatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    @SerializedName("data")
    var data: Array<Item>? = null
}
