/*
 * Represents an installed app exchanged with the API: package, label, version, hash, system flag
 * and an action string, with Gson mapping and Parcel support. The action is kept as its raw string
 * in strAction, which is what gets parceled, while appAction converts between that string and the
 * Action enum. Equality and hashing use the package name alone, so collections treat entries with
 * the same package as one app.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 package_name: String 패키지 명
 label_name: String 앱 이름
 package_version: String 앱 버전 명
 hash: String 앱 hash값
 system: boolean
 */
class MobileApp() : Parcelable {
    /**
     * Each constant carries the exact string the API uses for it, and appAction matches on these
     * raw values.
     */
    enum class Action(val raw: String) {
        None("none"),
        Time("time"),
        Adult("adult"),
        ZenrarexAdult("zenrarex_adult"),
        Request("request")
    }

    @SerializedName("package_name") var packageName: String? = null
    @SerializedName("label_name") var labelName: String? = null
    @SerializedName("package_version") var packageVersion: String? = null
    @SerializedName("hash") var hash: String? = null
    @SerializedName("system") var isSystem: Boolean? = null
    @SerializedName("action") var strAction: String? = null

    var appAction: Action? = null
        get() {
            // Rebuilt from strAction on every read, so it reflects values set by Gson or a parcel;
            // an unknown or differently cased string such as "ADULT" yields null.
            return when (strAction) {
                Action.Adult.raw -> Action.Adult
                Action.ZenrarexAdult.raw -> Action.ZenrarexAdult
                Action.Request.raw -> Action.Request
                Action.None.raw -> Action.None
                Action.Time.raw -> Action.Time
                else -> null
            }
        }
        set(value) {
            field = value
            // Writes the matching raw string into strAction, so setting Time stores "time" and
            // setting null clears strAction.
            when (value) {
                Action.Adult -> strAction = Action.Adult.raw
                Action.ZenrarexAdult -> strAction = Action.ZenrarexAdult.raw
                Action.Request -> strAction = Action.Request.raw
                Action.None -> strAction = Action.None.raw
                Action.Time -> strAction = Action.Time.raw
                null -> strAction = null
            }
        }

    constructor(parcel: Parcel) : this() {
        packageName = parcel.readString()
        labelName = parcel.readString()
        packageVersion = parcel.readString()
        hash = parcel.readString()
        isSystem = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        strAction = parcel.readString()
    }

    override fun equals(other: Any?): Boolean {
        // Identity is packageName only; two apps with the same package but other labels or
        // versions are equal. Anything that is not a MobileApp, including null, is not equal.
        return other is MobileApp && other.packageName == packageName
    }

    /**
     * Kept consistent with equals: the same package name gives the same hash, and a null package
     * name hashes to 0.
     */
    override fun hashCode(): Int {
        return packageName?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(labelName)
        parcel.writeString(packageVersion)
        parcel.writeString(hash)
        parcel.writeValue(isSystem)
        parcel.writeString(strAction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobileApp> {
        override fun createFromParcel(parcel: Parcel): MobileApp {
            return MobileApp(parcel)
        }

        override fun newArray(size: Int): Array<MobileApp?> {
            return arrayOfNulls(size)
        }
    }

}
