/*
 * Groups the limit, block and monitor settings of a PC product, each a nested Parcelable, so
 * writing one PCProductModule also writes all three children.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PCProductModule() :Parcelable{

    @SerializedName("limit")
    var limit:PCProductLimit? = null

    @SerializedName("block")
    var block:PCProductModuleState? = null

    @SerializedName("monitor")
    var monitor:PCProductModuleMonitor? = null


    /**
     * Any child may be null, because writeParcelable stores a null marker and readParcelable gives
     * null back. The order limit, block, monitor must match writeToParcel.
     */
    constructor(parcel:Parcel):this(){
        limit = parcel.readParcelable(PCProductLimit::class.java.classLoader)
        block = parcel.readParcelable(PCProductModuleState::class.java.classLoader)
        monitor = parcel.readParcelable(PCProductModuleMonitor::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(limit, flags)
        parcel.writeParcelable(block, flags)
        parcel.writeParcelable(monitor, flags)
    }

    companion object CREATOR : Parcelable.Creator<PCProductModule> {
        override fun createFromParcel(parcel: Parcel): PCProductModule {
            return PCProductModule(parcel)
        }

        override fun newArray(size: Int): Array<PCProductModule?> {
            return arrayOfNulls(size)
        }
    }
}
