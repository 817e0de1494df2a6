/*
 * Holds a PC-type product that Gson decodes from JSON and Android passes between components as a
 * Parcelable. It adds a MAC address, two raw status strings and a nested PCProductModule to the
 * fields of Product. The status strings are kept exactly as received and are mapped to enums only
 * when read, so an unknown value survives a parcel round trip unchanged. Both writeToParcel and
 * the parcel constructor handle the parent fields first, then this class's fields in one fixed
 * order.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PCProduct : Product {

    enum class PCStatus(val raw:String){
        Use("use"),
        Block("block"),
        Off("off"),
        Parent("parent"),
        Standby("standby")
    }

    enum class InternetStatus(val raw:String){
        Use("use"),
        Block("block"),
        Off("off"),
        Parent("parent"),
    }

    @SerializedName("mac")
    var mac:String? = null

    @SerializedName("pc_status")
    var strPCStatus:String? = null
    /**
     * A null or unrecognised value, such as "sleep", maps to Off instead of failing.
     */
    fun getPcStatus():PCStatus = when(strPCStatus){
        PCStatus.Use.raw -> PCStatus.Use
        PCStatus.Block.raw -> PCStatus.Block
        PCStatus.Off.raw -> PCStatus.Off
        PCStatus.Parent.raw -> PCStatus.Parent
        PCStatus.Standby.raw -> PCStatus.Standby
        else -> PCStatus.Off
    }

    @SerializedName("internet_status")
    var strInternetStatus:String? = null
    /**
     * Uses the same fallback as getPcStatus; "standby" has no InternetStatus entry, so it also
     * maps to Off.
     */
    fun getInternetStatus():InternetStatus = when(strInternetStatus){
        InternetStatus.Use.raw -> InternetStatus.Use
        InternetStatus.Block.raw -> InternetStatus.Block
        InternetStatus.Off.raw -> InternetStatus.Off
        InternetStatus.Parent.raw -> InternetStatus.Parent
        else -> InternetStatus.Off
    }

    @SerializedName("modules")
    var modules: PCProductModule? = null

    constructor() : super()

    /**
     * Reads the parent fields first, then mac, the two status strings and modules, in the same
     * order writeToParcel writes them.
     */
    constructor(parcel:Parcel) : super(parcel){
        mac = parcel.readString()
        strPCStatus = parcel.readString()
        strInternetStatus = parcel.readString()
        modules = parcel.readParcelable(PCProductModule::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Product fields go first through super, and the parcel constructor reads them back in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(mac)
        parcel.writeString(strPCStatus)
        parcel.writeString(strInternetStatus)
        parcel.writeParcelable(modules, flags)
    }

    /**
     * Another PCProduct, or any other Product, is equal when the ids match through Product.equals;
     * a MobileProduct is never equal, even with the same id.
     */
    override fun equals(other: Any?): Boolean {
        return if(other is PCProduct)
            super.equals(other)
        else if (other is MobileProduct)
            false
        else
            super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<PCProduct> {
        override fun createFromParcel(parcel: Parcel): PCProduct {
            return PCProduct(parcel)
        }

        override fun newArray(size: Int): Array<PCProduct?> {
            return arrayOfNulls(size)
        }
    }
}
