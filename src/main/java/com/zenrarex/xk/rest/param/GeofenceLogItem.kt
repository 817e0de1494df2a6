/*
 * Records one geofence event as parsed by Gson, pairing the event coordinates and accuracy with
 * the event and activity strings, a timestamp, and the place coordinates and radius. Every field
 * is parcelled in declaration order. The numeric fields use fixed-width primitive writes, so after
 * a read only the three strings can be null.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class GeofenceLogItem() : Parcelable {
    var label: String? = null
    @SerializedName("event_latitude")
    var eventLatitude: Double = 0.0
    @SerializedName("event_longitude")
    var eventLongitude: Double = 0.0
    var accuracy: Float = 0f
    var event: String? = null
    var activity: String? = null
    /**
     * Stored as a Double rather than a Long and parcelled with writeDouble, so fractional values
     * survive the round trip.
     */
    var timestamp: Double = 0.0
    @SerializedName("place_latitude")
    var placeLatitude: Double = 0.0
    @SerializedName("place_longitude")
    var placeLongitude: Double = 0.0
    var radius: Int = 0

    /**
     * Reads must follow the order of writeToParcel exactly, since Parcel values carry no names.
     */
    constructor(parcel: Parcel) : this() {
        label = parcel.readString()
        eventLatitude = parcel.readDouble()
        eventLongitude = parcel.readDouble()
        accuracy = parcel.readFloat()
        event = parcel.readString()
        activity = parcel.readString()
        timestamp = parcel.readDouble()
        placeLatitude = parcel.readDouble()
        placeLongitude = parcel.readDouble()
        radius = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeDouble(eventLatitude)
        parcel.writeDouble(eventLongitude)
        parcel.writeFloat(accuracy)
        parcel.writeString(event)
        parcel.writeString(activity)
        parcel.writeDouble(timestamp)
        parcel.writeDouble(placeLatitude)
        parcel.writeDouble(placeLongitude)
        parcel.writeInt(radius)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeofenceLogItem> {
        override fun createFromParcel(parcel: Parcel): GeofenceLogItem {
            return GeofenceLogItem(parcel)
        }

        override fun newArray(size: Int): Array<GeofenceLogItem?> {
            return arrayOfNulls(size)
        }
    }
}
