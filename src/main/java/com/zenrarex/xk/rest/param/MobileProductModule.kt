/*
 * Groups a mobile product's module settings: nullable flags for limit, location tracking, debug
 * and deletable, plus nested block and monitor state objects. It is parceled inside MobileProduct.
 * Its own fields are written and read in one fixed order, and the nested objects are parceled
 * through their own CREATORs.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 location_tracking: 위치정보 수집 정책
 monitor: 감시 설정
 */

class MobileProductModule() : Parcelable {
    @SerializedName("limit") var limit: Boolean? = null
    @SerializedName("location_tracking") var locationTracking: Boolean? = null
    @SerializedName("block") var block: MobileProductModuleState? = null
    @SerializedName("monitor") var monitor: MobileProductMonitorState? = null
    @SerializedName("debug") var debug: Boolean? = null
    @SerializedName("deletable") var deletable: Boolean? = null

    constructor(parcel: Parcel) : this() {
        // Each Boolean goes through readValue so that null survives the round trip instead of
        // becoming false.
        limit = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        locationTracking = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // readParcelable uses the loader to find the nested class and its CREATOR, and returns
        // null when writeToParcel wrote a null object.
        block = parcel.readParcelable(MobileProductModuleState::class.java.classLoader)
        monitor = parcel.readParcelable(MobileProductMonitorState::class.java.classLoader)
        debug = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        deletable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(limit)
        parcel.writeValue(locationTracking)
        parcel.writeParcelable(block, flags)
        parcel.writeParcelable(monitor, flags)
        parcel.writeValue(debug)
        parcel.writeValue(deletable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileProductModule> {
        override fun createFromParcel(parcel: Parcel): MobileProductModule {
            return MobileProductModule(parcel)
        }

        override fun newArray(size: Int): Array<MobileProductModule?> {
            return arrayOfNulls(size)
        }
    }
}
