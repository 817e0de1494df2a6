/*
 * Describes one location schedule entry from the API, with Gson field mapping and Parcel support.
 * The parcel constructor and writeToParcel mirror each other field by field. createdAt is derived
 * from the private created_at string whenever it is read.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

/**
id: Number 스케쥴 고유값(id)
enable: Boolean T/F 사용 여부
label: String 스케쥴 제목
week: Array 요일
time: Number 시간 ex)AM 10:00
created_at: String 생성 일시
 */

class LocationScheduleSettings() : Parcelable {
    @SerializedName("id") var id: Int? = null
    @SerializedName("enable") var enable: Boolean? = null
    @SerializedName("label") var label: String? = null
    @SerializedName("week") var week: Array<String>? = null
    @SerializedName("time") var time: Int? = null
    /**
     * Private, so callers see the timestamp only through createdAt; Gson still fills it by
     * reflection.
     */
    @SerializedName("created_at") private var strCreatedAt: String? = null

    val createdAt: Date
        get() = ApiInstance.stringToDate(strCreatedAt)

    constructor(parcel: Parcel) : this() {
        // id, enable and time use readValue rather than primitive reads, so a null value stays
        // null instead of becoming 0 or false.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        enable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        label = parcel.readString()
        // createStringArray returns null when a null array was written, so an absent week list
        // survives the round trip.
        week = parcel.createStringArray()
        time = parcel.readValue(Int::class.java.classLoader) as? Int
        strCreatedAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(enable)
        parcel.writeString(label)
        parcel.writeStringArray(week)
        parcel.writeValue(time)
        parcel.writeString(strCreatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationScheduleSettings> {
        override fun createFromParcel(parcel: Parcel): LocationScheduleSettings {
            return LocationScheduleSettings(parcel)
        }

        override fun newArray(size: Int): Array<LocationScheduleSettings?> {
            return arrayOfNulls(size)
        }
    }

}
