/*
 * Holds one schedule entry as Gson reads it from the JSON keys named in the annotations, and
 * passes it between Android components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR is how the platform finds that
 * constructor. The created_at text is kept raw and only becomes a Date through ApiInstance when
 * createdAt is read.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

class TimeScheduleSettings() : Parcelable {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("enable")
    var enable: Boolean? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("week")
    var week: Array<String>? = null

    @SerializedName("start")
    var start: Int? = null

    @SerializedName("end")
    var end: Int? = null

    @SerializedName("created_at")
    private var strCreatedAt: String? = null

    /**
     * Worked out from the raw string on every access rather than stored, so nothing needs to be
     * kept in sync.
     */
    val createdAt: Date?
        get() = ApiInstance.stringToDate(strCreatedAt)

    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, which tags the value's type, so a null id that was
        // written out comes back as null rather than 0.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        enable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        type = parcel.readString()
        label = parcel.readString()
        // createStringArray gives null when a null array was written, so week stays nullable
        // across the round trip.
        week = parcel.createStringArray()
        start = parcel.readValue(Int::class.java.classLoader) as? Int
        end = parcel.readValue(Int::class.java.classLoader) as? Int
        strCreatedAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(enable)
        parcel.writeString(type)
        parcel.writeString(label)
        parcel.writeStringArray(week)
        parcel.writeValue(start)
        parcel.writeValue(end)
        parcel.writeString(strCreatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    /**
     * Nulls count as 0 and week is hashed by content; e.g. with only start=3 and end=4 set, the
     * steps give 3, then 31*3+4 = 97, then 31*97 = 3007.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (enable?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (week?.contentHashCode() ?: 0)
        result = 31 * result + (start ?: 0)
        result = 31 * result + (end ?: 0)
        result = 31 * result + (strCreatedAt?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<TimeScheduleSettings> {
        override fun createFromParcel(parcel: Parcel): TimeScheduleSettings {
            return TimeScheduleSettings(parcel)
        }

        override fun newArray(size: Int): Array<TimeScheduleSettings?> {
            return arrayOfNulls(size)
        }
    }
}
