package com.zenrarex.xkmonitor.ui.main

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.MobileApp

/**
 * One row of the request-app list. isSelected is the tick the child toggles; disabled rows (allowed
 * or adult apps) cannot be ticked, and requested rows show their badge.
 */
class RequestAppItem(
    val item: MobileApp,
    selected: Boolean,
    val action: MobileApp.Action?,
    val isDisabled: Boolean,
    val isRequested: Boolean,
) : Parcelable {
    /**
     * The tick is LiveData, so bound rows redraw when it is toggled.
     */
    val isSelected = MutableLiveData(selected)

    val iconUrl: String?
        get() = item.packageName?.let { String.format("https://cdn.example/MobileApp/%s.png", ApiInstance.md5(it)) }

    /**
     * The read order must match writeToParcel: app, tick, action name, disabled, requested.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<MobileApp>(MobileApp::class.java.classLoader)!!,
        parcel.readByte().toInt() != 0,
        parcel.readString()?.let(MobileApp.Action::valueOf),
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(item, flags)
        // A null tick is written as 0.
        parcel.writeByte(if (isSelected.value == true) 1 else 0)
        // The action travels by name; valueOf throws for a name the enum does not have.
        parcel.writeString(action?.name)
        parcel.writeByte(if (isDisabled) 1 else 0)
        parcel.writeByte(if (isRequested) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * The same app (by package name) in the same state; the tick is left out, since it is live.
     */
    override fun equals(other: Any?): Boolean =
        other is RequestAppItem && item == other.item && action == other.action &&
            isDisabled == other.isDisabled && isRequested == other.isRequested

    /**
     * Only the app is hashed, which agrees with equals because equal items have equal apps.
     */
    override fun hashCode(): Int = item.hashCode()

    companion object CREATOR : Parcelable.Creator<RequestAppItem> {
        override fun createFromParcel(parcel: Parcel): RequestAppItem = RequestAppItem(parcel)

        override fun newArray(size: Int): Array<RequestAppItem?> = arrayOfNulls(size)
    }
}
