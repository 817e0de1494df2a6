/*
 * Models one FAQ entry parsed by Gson, keeping the category and creation time as the raw strings
 * the server sends and converting them only when they are read. getCategory maps the string onto
 * the Category enum, and getCreatedAt passes the timestamp to ApiInstance.stringToDate. The Parcel
 * constructor and writeToParcel copy the raw strings rather than the converted values, so both
 * conversions behave the same after a round trip.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance

import java.util.Date

class FAQItem() : Parcelable {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("category")
    private var strCategory: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("created_at")
    private var strCreatedAt: String? = null

    /**
     * raw holds the exact server text that each constant is matched against.
     */
    enum class Category(val raw: String) {
        Purchase("Purchase & Refund"),
        Install("Install & Uninstall"),
        PC("PC Agent"),
        Mobile("Mobile Agent"),
        Info("MyInfo"),
        ETC("ETC")
    }

    /**
     * Matching is exact string equality, so MyInfo gives Info, while null, an unknown value or a
     * differently cased value such as myinfo falls to ETC.
     */
    fun getCategory(): Category {
        return when (strCategory) {
            Category.Purchase.raw -> Category.Purchase
            Category.Install.raw -> Category.Install
            Category.PC.raw -> Category.PC
            Category.Mobile.raw -> Category.Mobile
            Category.Info.raw -> Category.Info
            Category.ETC.raw -> Category.ETC
            else -> Category.ETC
        }
    }

    fun getCreatedAt(): Date {
        return ApiInstance.stringToDate(strCreatedAt)
    }

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        strCategory = parcel.readString()
        title = parcel.readString()
        content = parcel.readString()
        strCreatedAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(strCategory)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(strCreatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FAQItem> {
        override fun createFromParcel(parcel: Parcel): FAQItem {
            return FAQItem(parcel)
        }

        override fun newArray(size: Int): Array<FAQItem?> {
            return arrayOfNulls(size)
        }
    }
}
