/*
 * Holds one location sample exchanged with the API, with Gson mapping JSON keys to fields and
 * Parcel support so it can pass between Android components. Fields are written to and read from a
 * parcel in one fixed order. createdAt is computed from the raw created_at string on every read
 * and is never stored.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

class LocationReportItem() : Parcelable {
    @SerializedName("product") var product: Int = 0
    @SerializedName("type") var type: String? = null
    @SerializedName("provider") var provider: String? = null
    @SerializedName("latitude") var latitude: Double = 0.0
    @SerializedName("longitude") var longitude: Double = 0.0
    @SerializedName("accuracy") var accuracy: Double = 0.0
    @SerializedName("created_at") var strCreatedAt: String? = null
    @SerializedName("domestic") var isDomestic: Boolean? = null

    /**
     * Parses strCreatedAt through ApiInstance on each access, so changing strCreatedAt changes the
     * result and there is no cached value to go stale.
     */
    val createdAt: Date
        get() = ApiInstance.stringToDate(strCreatedAt)

    /**
     * Must read fields in exactly the order writeToParcel writes them; product and the three
     * coordinates use primitive reads, so they never come back null.
     */
    constructor(parcel: Parcel) : this() {
        product = parcel.readInt()
        type = parcel.readString()
        provider = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        accuracy = parcel.readDouble()
        strCreatedAt = parcel.readString()
        // isDomestic goes through readValue so null survives.
        isDomestic = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(product)
        parcel.writeString(type)
        parcel.writeString(provider)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeDouble(accuracy)
        parcel.writeString(strCreatedAt)
        parcel.writeValue(isDomestic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationReportItem> {
        override fun createFromParcel(parcel: Parcel): LocationReportItem {
            return LocationReportItem(parcel)
        }

        override fun newArray(size: Int): Array<LocationReportItem?> {
            return arrayOfNulls(size)
        }
    }
}
