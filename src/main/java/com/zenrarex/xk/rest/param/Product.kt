/*
 * Base product record that Gson decodes and that is parcelled between Android components. Dates
 * arrive as strings and are parsed again on each getter call. Equality and hashing use id alone.
 * compareTo sorts unexpired products first, then installed ones, then the newest install, then the
 * highest id. PCProduct extends the parcel layout by calling super first.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class Product():Parcelable,Comparable<Product> {

    @SerializedName("id")
    var id:Int = -1

    @SerializedName("label")
    var label:String? = null

    /**
     * This field has no SerializedName, so Gson maps it from the JSON key "version" by its field
     * name.
     */
    var version:String? =null

    @SerializedName("sex")
    var gender:String? = null

    @SerializedName("birthday")
    private var strBirthDay:String? = null
    /**
     * Parses "yyyy-MM-dd" to midnight in the default time zone. Setting null leaves the stored
     * string as it is instead of clearing it.
     */
    var birthDay:Date?
        get() = if (strBirthDay==null) null else SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(strBirthDay)
        set(value) {
            value?.let{
                strBirthDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(it)
            }
        }

    @SerializedName("expire_at")
    private var strExpireAt:String? = null
    fun getExpireAt():Date? = if(strExpireAt==null) null else SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(strExpireAt)
    /**
     * Rounds the days left until expiry upward. An expiry 1.5 days ahead gives 2, and one 0.2 days
     * past gives ceil(-0.2) = 0, so it still counts as unexpired. A null expiry uses time 0 and
     * gives a large negative count.
     */
    fun getRemainDay():Int = Math.ceil((((getExpireAt()?.time?:0L).toDouble() - Calendar.getInstance().timeInMillis.toDouble()) / (1000.0 * 60.0 * 60.0 * 24.0))).toInt()

    @SerializedName("recurring_billing")
    var recurringBilling:Boolean = false

    @SerializedName("incapacitate")
    var incapacitate:Boolean = false

    @SerializedName("installed_at")
    private var strInstalledAt:String? = null
    fun getInstalledAt():Date? = ApiInstance.stringToDate(strInstalledAt)

    @SerializedName("last_accessed_at")
    private var strLastAccessedAt:String? = null
    fun getLastAccessedAt():Date? = ApiInstance.stringToDate(strLastAccessedAt)

    constructor(parcel: Parcel):this(){
        id = parcel.readInt()
        label = parcel.readString()
        version = parcel.readString()
        gender = parcel.readString()
        strBirthDay = parcel.readString()
        strExpireAt = parcel.readString()
        // Each Boolean travels as one byte, 1 or 0, matching writeToParcel, and any nonzero byte
        // reads as true.
        recurringBilling = parcel.readByte().toInt() != 0
        incapacitate = parcel.readByte().toInt() != 0
        strInstalledAt = parcel.readString()
        strLastAccessedAt = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(label)
        parcel.writeString(version)
        parcel.writeString(gender)
        parcel.writeString(strBirthDay)
        parcel.writeString(strExpireAt)
        parcel.writeByte(if (recurringBilling) 1 else 0)
        parcel.writeByte(if (incapacitate) 1 else 0)
        parcel.writeString(strInstalledAt)
        parcel.writeString(strLastAccessedAt)
    }

    /**
     * Only id is compared, so two products with the same id but different fields are equal;
     * hashCode returns id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Product) this.id == other.id else super.equals(other)
    }

    override fun hashCode(): Int {
        return id
    }

    /**
     * Returns -1 when this product sorts first. The order is unexpired (getRemainDay >= 0) before
     * expired, then products with an install date before those without, then a later install
     * before an earlier one, then a higher id before a lower one. The result is 0 only for equal
     * ids.
     */
    override fun compareTo(other: Product): Int {
        if(other == null)
            return 1
        if (this.getRemainDay()<0 && other.getRemainDay()>=0)
            return 1
        if (this.getRemainDay()>=0 && other.getRemainDay()<0)
            return -1
        if(this.getInstalledAt()==null && other.getInstalledAt()!=null)
            return 1
        if(this.getInstalledAt()!=null && other.getInstalledAt()==null)
            return -1
        if(this.getInstalledAt()!=null && other.getInstalledAt()!=null){
            // Equal install times fall through to the id order.
            if(getInstalledAt()!!.time < other.getInstalledAt()!!.time)
                return 1
            else if(getInstalledAt()!!.time > other.getInstalledAt()!!.time)
                return -1
        }

        if(this.id < other.id)
            return 1
        return if(this.id == other.id) 0 else -1
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
