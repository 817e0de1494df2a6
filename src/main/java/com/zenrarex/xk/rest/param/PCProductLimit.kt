/*
 * Carries two nullable flags for the computer and internet limits, found under
 * PCProductModule.limit.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PCProductLimit() :Parcelable {

    @SerializedName("computer")
    var computer:Boolean?=null

    @SerializedName("internet")
    var internet:Boolean?=null

    /**
     * readValue returns null where writeValue stored null, so each flag keeps three states: true,
     * false or absent. The reads must follow the write order, computer then internet.
     */
    constructor(parcel:Parcel):this(){
        computer = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        internet = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(computer)
        parcel.writeValue(internet)
    }

    companion object CREATOR : Parcelable.Creator<PCProductLimit> {
        override fun createFromParcel(parcel: Parcel): PCProductLimit {
            return PCProductLimit(parcel)
        }

        override fun newArray(size: Int): Array<PCProductLimit?> {
            return arrayOfNulls(size)
        }
    }
}
