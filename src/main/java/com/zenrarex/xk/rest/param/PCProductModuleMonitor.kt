/*
 * Holds seven nullable Boolean flags from the "monitor" object of a PC product's modules, decoded
 * from JSON keys such as "search_keyword" and "livescreen". Each flag is parcelled as a boxed
 * value.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PCProductModuleMonitor():Parcelable {

    @SerializedName("livescreen")
    var livescreen:Boolean? = null

    @SerializedName("onoff")
    var onoff:Boolean? = null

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
     * Fields are read with readValue in exactly the order writeToParcel writes them. A new flag
     * must go at the same position in both methods, or every later flag is read into the wrong
     * field.
     */
    constructor(parcel: Parcel) : this() {
        livescreen = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        onoff = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        program = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        searchKeyword = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        site = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        stream = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        video = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeValue keeps null distinct from false, so a flag missing from the JSON is still null
     * after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(livescreen)
        parcel.writeValue(onoff)
        parcel.writeValue(program)
        parcel.writeValue(searchKeyword)
        parcel.writeValue(site)
        parcel.writeValue(stream)
        parcel.writeValue(video)
    }

    companion object CREATOR : Parcelable.Creator<PCProductModuleMonitor> {
        override fun createFromParcel(parcel: Parcel): PCProductModuleMonitor {
            return PCProductModuleMonitor(parcel)
        }

        override fun newArray(size: Int): Array<PCProductModuleMonitor?> {
            return arrayOfNulls(size)
        }
    }

}
