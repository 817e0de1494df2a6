/*
 * Holds five nullable Boolean flags from the "block" object of a PC product's modules. The keys
 * are five of the seven in PCProductModuleMonitor, leaving out "livescreen" and "onoff". Each flag
 * is parcelled as a boxed value, so null, true and false all survive a round trip.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PCProductModuleState() :Parcelable {

    @SerializedName("program")
    var program:Boolean? = null

    @SerializedName("search_keyword")
    var searchKeyword:Boolean? = null

    @SerializedName("site")
    var site:Boolean? = null

    @SerializedName("stream")
    var stream:Boolean? = null

    @SerializedName("video")
    var video:Boolean? = null

    /**
     * Reads program, searchKeyword, site, stream and video in the order writeToParcel writes them,
     * so the two lists must change together.
     */
    constructor(parcel: Parcel) : this() {
        program = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        searchKeyword = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        site = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        stream = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        video = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(program)
        parcel.writeValue(searchKeyword)
        parcel.writeValue(site)
        parcel.writeValue(stream)
        parcel.writeValue(video)
    }

    companion object CREATOR : Parcelable.Creator<PCProductModuleState> {
        override fun createFromParcel(parcel: Parcel): PCProductModuleState {
            return PCProductModuleState(parcel)
        }

        override fun newArray(size: Int): Array<PCProductModuleState?> {
            return arrayOfNulls(size)
        }
    }

}
