/*
 * Holds two nullable strings that Gson fills from the JSON keys carrier and name, and passes them
 * through a Parcel, reading them back in the order they were written.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Carrier() : Parcelable {
    @SerializedName("carrier")
    var carrier: String? = null
    @SerializedName("name")
    var name: String? = null

    /**
     * Must read in the same order writeToParcel writes, or carrier and name swap.
     */
    constructor(parcel: Parcel) : this() {
        carrier = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carrier)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Carrier> {
        override fun createFromParcel(parcel: Parcel): Carrier {
            return Carrier(parcel)
        }

        override fun newArray(size: Int): Array<Carrier?> {
            return arrayOfNulls(size)
        }
    }

}
