/*
 * Extends Product with a mobile number and a module settings block, appending both to Product's
 * parcel layout.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MobileProduct : Product {
    @SerializedName("mobile_number") var mobileNumber: String? = null
    @SerializedName("modules") var modules: MobileProductModule? = null

    constructor() : super()

    /**
     * Product's constructor consumes its own fields first, so these two reads must stay after it
     * and in the same order as writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        mobileNumber = parcel.readString()
        modules = parcel.readParcelable(MobileProductModule::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(mobileNumber)
        parcel.writeParcelable(modules, flags)
    }

    override fun equals(other: Any?): Boolean {
        // A PCProduct is never equal to a MobileProduct from this side; every other case defers to
        // Product's equality.
        return if (other is MobileProduct) {
            super.equals(other)
        } else if (other is PCProduct)
            false
        else
            super.equals(other)
    }

    /**
     * Delegates to Product so hashing stays in line with the delegated equals.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileProduct> {
        override fun createFromParcel(parcel: Parcel): MobileProduct {
            return MobileProduct(parcel)
        }

        override fun newArray(size: Int): Array<MobileProduct?> {
            return arrayOfNulls(size)
        }
    }
}
