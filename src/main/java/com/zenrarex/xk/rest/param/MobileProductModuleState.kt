/*
 * Holds six nullable on/off switches used as MobileProductModule's block field, mapped from JSON
 * by Gson and parceled along with that module. Each switch is written with writeValue and read
 * back with readValue in the same order, so an unset switch is still null after a round trip.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * *app: 앱 차단(블락)
 *iap: 인앱 결제 차단
 *site: 사이트 차단
 *video: 영상 차단
 *ar_game: 증강현실 게임 차단
 *walking: 보행자 차단
 */

class MobileProductModuleState() : Parcelable {
    @SerializedName("app") var app: Boolean? = null
    @SerializedName("iap") var iap: Boolean? = null
    @SerializedName("site") var site: Boolean? = null
    @SerializedName("video") var video: Boolean? = null
    @SerializedName("ar_game") var arGame: Boolean? = null
    @SerializedName("walking") var walking: Boolean? = null

    constructor(parcel: Parcel) : this() {
        // The six reads must stay in the write order below; because every field is a Boolean,
        // swapping two lines would not fail but would silently swap their values.
        app = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        iap = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        site = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        video = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        arGame = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        walking = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * writeValue tags each value with its type, so a null is written as a null marker rather than
     * as false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(app)
        parcel.writeValue(iap)
        parcel.writeValue(site)
        parcel.writeValue(video)
        parcel.writeValue(arGame)
        parcel.writeValue(walking)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileProductModuleState> {
        override fun createFromParcel(parcel: Parcel): MobileProductModuleState {
            return MobileProductModuleState(parcel)
        }

        override fun newArray(size: Int): Array<MobileProductModuleState?> {
            return arrayOfNulls(size)
        }
    }

}
