/*
 * Describes one geofence, meaning a labelled area with a radius around a latitude and longitude
 * plus event, icon, enable and delay settings, parsed by Gson and passed between components
 * through a Parcel. Items sort by descending id. equals and hashCode use the same ten fields, so
 * the two stay consistent in hash sets and maps. The created time stays a raw string, and
 * createdAt converts it again on every read.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance

import java.util.Date

class GeofenceItem() : Parcelable, Comparable<GeofenceItem> {
    var id: Long? = null
    var label: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * Defaults to MINIMUM_RADIUS, 30; later assignments are not clamped to the 30 to 1000 range.
     */
    var radius: Int = MINIMUM_RADIUS
    var event: String? = null
    var icon: String? = null
    var enable: Boolean = false
    /**
     * Nullable, so the Parcel code uses writeValue and readValue, which carry a type tag and can
     * hold null, unlike writeInt and readInt.
     */
    var delay: Int? = null

    @SerializedName("created_at")
    private var strCreatedAt: String? = null

    val createdAt: Date?
        get() = ApiInstance.stringToDate(strCreatedAt)

    @SerializedName("domestic")
    var isDomestic: Boolean? = null

    var address: String? = null

    // Higher ids sort first; a missing id counts as 0.
    override fun compareTo(other: GeofenceItem): Int {
        val orig = id ?: 0
        val dest = other.id ?: 0
        return if (orig > dest) -1 else if (dest > orig) 1 else 0
    }

    /**
     * Compares every field except address and isDomestic. Any other type falls back to Any.equals,
     * which is identity comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other is GeofenceItem) {
            return  id == other.id &&
                    label == other.label &&
                    latitude == other.latitude &&
                    longitude == other.longitude &&
                    radius == other.radius &&
                    event == other.event &&
                    icon == other.icon &&
                    enable == other.enable &&
                    delay == other.delay &&
                    strCreatedAt == other.strCreatedAt
        }
        return super.equals(other)
    }

    /**
     * Combines the same fields that equals compares, multiplying by 31 at each step. A null field
     * contributes 0, and radius and delay are added as their Int values.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + radius
        result = 31 * result + (event?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + enable.hashCode()
        result = 31 * result + (delay ?: 0)
        result = 31 * result + (strCreatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Field order must mirror writeToParcel exactly, including address before strCreatedAt, which
     * differs from the declaration order. enable is stored as one byte, and any nonzero byte means
     * true.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        label = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        radius = parcel.readInt()
        event = parcel.readString()
        icon = parcel.readString()
        enable = parcel.readByte() != 0.toByte()
        delay = parcel.readValue(Int::class.java.classLoader) as? Int
        address = parcel.readString()
        strCreatedAt = parcel.readString()
        isDomestic = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(label)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(radius)
        parcel.writeString(event)
        parcel.writeString(icon)
        parcel.writeByte(if (enable) 1 else 0)
        parcel.writeValue(delay)
        parcel.writeString(address)
        parcel.writeString(strCreatedAt)
        parcel.writeValue(isDomestic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeofenceItem> {
        override fun createFromParcel(parcel: Parcel): GeofenceItem {
            return GeofenceItem(parcel)
        }

        override fun newArray(size: Int): Array<GeofenceItem?> {
            return arrayOfNulls(size)
        }

        const val MINIMUM_RADIUS = 30
        const val MAXIMUM_RADIUS = 1000

        /**
         * These are possible icon values, but the icon field is a free string and is not checked
         * against them.
         */
        const val ICON_HOME = "home"
        const val ICON_SCHOOL = "school"
        const val ICON_OTHER = "other"
    }

}
