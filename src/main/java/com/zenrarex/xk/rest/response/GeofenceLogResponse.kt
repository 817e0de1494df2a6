/*
 * Carries a list of geofence log entries parsed by Gson, each with an optional Place it refers to.
 * Item and Place are Parcelables whose Parcel constructors read fields in the order their
 * writeToParcel writes them, with Item nesting its Place through writeParcelable and
 * readParcelable. Item defines field-by-field equality and a compareTo that orders by created_at,
 * so sorted Items come out newest first, and Place supplies the equality Item uses for places.
 * Fields without an annotation are matched by their property names.
 */
package com.zenrarex.xk.rest.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date

class GeofenceLogResponse {
    var data: Array<Item>? = null

    /**
     * Ordered newest first by created_at; sorted sets of Item rely on compareTo returning 0 only
     * for equal items (or distinct items of one timestamp whose hashes collide).
     */
    class Item() : Parcelable, Comparable<Item> {
        /**
         * Starts at -1 and keeps that value when the JSON has no product, because Gson builds Item
         * through its no-argument constructor.
         */
        var product: Int = -1

        var place: Place? = null

        var latitude: Double = 0.0

        var longitude: Double = 0.0

        var accuracy: Double = 0.0

        var event: String? = null

        var icon: String? = null

        @SerializedName("domestic")
        var isDomestic: Boolean? = null

        var activity: String? = null

        @SerializedName("created_at")
        private var strCreatedAt: String? = null

        val createdAt: Date?
            get() = ApiInstance.stringToDate(strCreatedAt)

        constructor(parcel: Parcel) : this() {
            product = parcel.readInt()
            // place travels as a nested Parcelable and comes back null when null was written; the
            // class loader lets the Parcel find Place.CREATOR.
            place = parcel.readParcelable(Place::class.java.classLoader)
            latitude = parcel.readDouble()
            longitude = parcel.readDouble()
            accuracy = parcel.readDouble()
            event = parcel.readString()
            icon = parcel.readString()
            activity = parcel.readString()
            strCreatedAt = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(product)
            parcel.writeParcelable(place, flags)
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            parcel.writeDouble(accuracy)
            parcel.writeString(event)
            parcel.writeString(icon)
            parcel.writeString(activity)
            parcel.writeString(strCreatedAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares every parceled field, with place compared through Place.equals; for a non-Item
         * argument the identity check in super.equals returns false.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Item) {
                product == other.product &&
                place == other.place &&
                latitude == other.latitude &&
                longitude == other.longitude &&
                accuracy == other.accuracy &&
                event == other.event &&
                icon == other.icon &&
                activity == other.activity &&
                strCreatedAt == other.strCreatedAt
            } else {
                super.equals(other)
            }
        }

        override fun compareTo(other: Item): Int {
            // A null createdAt counts as 0L, so such an item sorts after any item with a later
            // timestamp.
            val createdThis = createdAt?.time ?: 0L
            val createdOther = other.createdAt?.time ?: 0L
            return when {
                // Newer first: with this at 2000 ms and other at 1000 ms the result is -1, so this
                // item comes first.
                createdThis > createdOther -> -1
                createdOther > createdThis -> 1
                // Same timestamp but different content is ordered by hash, the same from either
                // side, so a sorted set keeps both rather than dropping one as a duplicate.
                this == other -> 0
                else -> hashCode().compareTo(other.hashCode())  // This helps to avoid the duplication.
            }
        }

        /**
         * Covers the same fields as equals except icon, so equal items still hash alike; icon only
         * affects equality.
         */
        override fun hashCode(): Int {
            var hash = product
            hash = 31 * hash + (place?.hashCode() ?: 0)
            hash = 31 * hash + latitude.hashCode()
            hash = 31 * hash + longitude.hashCode()
            hash = 31 * hash + accuracy.hashCode()
            hash = 31 * hash + (event?.hashCode() ?: 0)
            hash = 31 * hash + (activity?.hashCode() ?: 0)
            hash = 31 * hash + (strCreatedAt?.hashCode() ?: 0)
            return hash
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A named circle with a centre and a radius, compared by value so that two Items pointing at
     * the same place count as equal.
     */
    class Place() : Parcelable {
        var label: String? = null

        var latitude: Double = 0.0

        var longitude: Double = 0.0

        var radius: Int = 0

        constructor(parcel: Parcel) : this() {
            label = parcel.readString()
            latitude = parcel.readDouble()
            longitude = parcel.readDouble()
            radius = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            parcel.writeInt(radius)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            return if (other is Place) {
                label == other.label && latitude == other.latitude &&
                    longitude == other.longitude && radius == other.radius
            } else {
                super.equals(other)
            }
        }

        /**
         * Mixes the same four fields that equals checks; e.g. a null label, both coordinates 0.0
         * and radius 5 give 0, 0, 0, then 0*31+5 = 5, since 0.0 hashes to 0.
         */
        override fun hashCode(): Int {
            var hash = label?.hashCode() ?: 0
            hash = hash * 31 + latitude.hashCode()
            hash = hash * 31 + longitude.hashCode()
            return hash * 31 + radius
        }

        // Note that the 'CREATOR' should be named like that because Kotlin does not implement the
        // static class like Java does.
        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<Place> {
            override fun createFromParcel(parcel: Parcel): Place {
                return Place(parcel)
            }

            override fun newArray(size: Int): Array<Place?> {
                return arrayOfNulls(size)
            }
        }
    }
}
