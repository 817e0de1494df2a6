/*
 * Holds four nullable monitoring switches (app, install history, site and video) used as
 * MobileProductModule's monitor field, with Gson mapping and Parcel support that writes and reads
 * them in one fixed order.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * monitor: 감시 설정
 * site: 사이트 감시
 * video: 영상 감지
 */

class MobileProductMonitorState() : Parcelable {
    @SerializedName("app") var app: Boolean? = null

    @SerializedName("install_history") var installHistory: Boolean? = null

    @SerializedName("site") var site: Boolean? = null

    @SerializedName("video") var video: Boolean? = null

    /**
     * Read order must match writeToParcel; since all four fields are Boolean, a mismatch would not
     * fail but would assign values to the wrong switches.
     */
    constructor(parcel: Parcel) : this() {
        app = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        installHistory = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        site = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        video = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(app)
        parcel.writeValue(installHistory)
        parcel.writeValue(site)
        parcel.writeValue(video)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the class exposes the static CREATOR field that Parcel looks up when
     * MobileProductModule reads this object.
     */
    companion object CREATOR : Parcelable.Creator<MobileProductMonitorState> {
        override fun createFromParcel(parcel: Parcel): MobileProductMonitorState {
            return MobileProductMonitorState(parcel)
        }

        override fun newArray(size: Int): Array<MobileProductMonitorState?> {
            return arrayOfNulls(size)
        }
    }

}
