/*
 * Defines the Gson-mapped, Parcelable model for time-usage reports: timed items, groups that carry
 * a used-time figure over their items, and per-source reports whose groups are keyed by strings.
 * Each parcel constructor reads fields in exactly the order its writeToParcel writes them. Each
 * subclass writes its parent's fields first by calling super, so both sides of a class and of its
 * parents must change together. The base TimeReport writes and reads nothing, so a Report's parcel
 * data begins with total. Maps are written as a count followed by key and parcelable pairs, and a
 * null map is read back as an empty one.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Root of the report hierarchy; its own parcel form is empty, and the nested classes carry all the
 * data.
 */
open class TimeReport(): Parcelable {
    /**
     * Gson fills the private raw strings; the public getters turn them into Date values on every
     * access, and only the raw strings are parcelled.
     */
    open class Item(): Parcelable {
        @SerializedName("date") private var strDate: String? = null
        /**
         * Builds a new year-month-day SimpleDateFormat in the default locale on each call; a null
         * raw string gives null, and text that does not parse throws ParseException, declared here
         * for Java callers.
         */
        @get:Throws(ParseException::class)
        val date: Date? get() = strDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it) }

        @SerializedName("start_at") private var strStartAt: String? = null
        @SerializedName("end_at") private var strEndAt: String? = null

        /**
         * Converted on each read through ApiInstance.stringToDate, so changing the raw string
         * changes the result at once.
         */
        val startAt: Date? get()  = ApiInstance.stringToDate(strStartAt)
        val endAt: Date?  get()  = ApiInstance.stringToDate(strEndAt)

        /**
         * Stays 0.0 when the JSON has no "time" key.
         */
        @SerializedName("time") var time: Double = 0.0

        /**
         * Reads in the same order as writeToParcel: date, start, end, then time.
         */
        constructor(parcel: Parcel) : this() {
            strDate = parcel.readString()
            strStartAt = parcel.readString()
            strEndAt = parcel.readString()
            time = parcel.readDouble()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(strDate)
            parcel.writeString(strStartAt)
            parcel.writeString(strEndAt)
            parcel.writeDouble(time)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Also used by createTypedArray in the group classes to rebuild each array element as a
         * plain Item.
         */
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    open class Group(): Parcelable {
        /**
         * Nullable, so it is parcelled with writeValue rather than writeDouble.
         */
        @SerializedName("used_time") var runningSeconds: Double? = 0.0

        constructor(parcel: Parcel) : this() {
            // readValue returns whatever typed value was written, and a null written comes back as
            // null; the safe cast turns any non-Double result into null instead of throwing.
            runningSeconds = parcel.readValue(Int::class.java.classLoader).let{ it as? Double }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeValue stores a type tag before the value, which is what lets a null round-trip.
            parcel.writeValue(runningSeconds)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                return Group(parcel)
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * A Group whose items are plain Item objects; used as the map value in Computer and Internet.
     */
    class PCDateGroup : Group {
        @SerializedName("items") var items: Array<Item>? = null

        constructor() : super()

        constructor(parcel: Parcel) : super(parcel) {
            // A null array written by writeTypedArray comes back as null here, and each element is
            // built through Item.CREATOR.
            items = parcel.createTypedArray(Item.CREATOR)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            // Written after the Group fields because the parcel constructor reads super first.
            parcel.writeTypedArray(items, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PCDateGroup> {
            override fun createFromParcel(parcel: Parcel): PCDateGroup {
                return PCDateGroup(parcel)
            }

            override fun newArray(size: Int): Array<PCDateGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A Gson-only holder that pairs the computer and internet reports; it is not Parcelable.
     */
    class PC {
        @SerializedName("computer") var computer: Computer? = null
        @SerializedName("internet") var internet: Internet? = null
    }


    /**
     * Adds the total to the empty base layout, so total is the first value in every report's
     * parcel data.
     */
    open class Report : TimeReport {
        @SerializedName("total") var total: Double = 0.0

        constructor() : super()

        /**
         * Runs after the base constructor, which reads nothing.
         */
        constructor(parcel: Parcel) : super(parcel) {
            total = parcel.readDouble()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeDouble(total)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Report> {
            override fun createFromParcel(parcel: Parcel): Report {
                return Report(parcel)
            }

            override fun newArray(size: Int): Array<Report?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A Report whose dates map, after total, is parcelled as a count and key and group pairs.
     */
    class Computer : Report {
        @SerializedName("dates") var dates: Map<String, PCDateGroup>? = null

        constructor() : super()

        constructor(parcel: Parcel) : super(parcel) {
            // For a map with two entries the parcel holds 2, key, group, key, group; a count of 0
            // runs the loop zero times and leaves an empty map.
            val cnt = parcel.readInt()
            var _dates = HashMap<String, PCDateGroup>(cnt)
            for( i in 1..cnt ) {
                // Entries with a missing key or value are skipped
                val key = parcel.readString()
                val value = parcel.readParcelable<PCDateGroup>(PCDateGroup::class.java.classLoader)
                if (key != null && value != null) _dates.put(key, value)
            }
            dates = _dates
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            // A null map is written as a count of 0, so after a round trip dates is an empty map,
            // not null.
            dates?.let {
                parcel.writeInt(it.count())
                // Entries are written in the map's iteration order; the HashMap built by the
                // reader does not keep that order.
                for( x in it ) {
                    parcel.writeString(x.key)
                    // writeParcelable records the class name, so readParcelable in the constructor
                    // finds PCDateGroup's CREATOR from it.
                    parcel.writeParcelable(x.value, flags)
                }
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Computer> {
            override fun createFromParcel(parcel: Parcel): Computer {
                return Computer(parcel)
            }

            override fun newArray(size: Int): Array<Computer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as Computer: total, then a count and key and PCDateGroup pairs.
     */
    class Internet : Report {
        @SerializedName("dates") var dates: Map<String, PCDateGroup>? = null

        constructor() : super()

        constructor(parcel: Parcel) : super(parcel) {
            val cnt = parcel.readInt()
            var _dates = HashMap<String, PCDateGroup>(cnt)
            for( i in 1..cnt ) {
                // Entries with a missing key or value are skipped
                val key = parcel.readString()
                val value = parcel.readParcelable<PCDateGroup>(PCDateGroup::class.java.classLoader)
                if (key != null && value != null) _dates.put(key, value)
            }
            dates = _dates
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            dates?.let {
                parcel.writeInt(it.count())
                for( x in it ) {
                    parcel.writeString(x.key)
                    parcel.writeParcelable(x.value, flags)
                }
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Internet> {
            override fun createFromParcel(parcel: Parcel): Internet {
                return Internet(parcel)
            }

            override fun newArray(size: Int): Array<Internet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A Report with two maps parcelled back to back: total, then the dates section, then the
     * categories section.
     */
    class Mobile : Report {
        @SerializedName("dates") var dates: Map<String, MobileDateGroup>? = null
        @SerializedName("categories") var categories: Map<String, MobileCategoryGroup>? = null

        constructor() : super()

        constructor(parcel: Parcel) : super(parcel) {
            // The first count covers only the dates entries, which must all be read before the
            // categories count.
            val cnt = parcel.readInt()
            dates = let {
                var _dates = HashMap<String, MobileDateGroup>(cnt)
                for( i in 1..cnt ) {
                    val key = parcel.readString()
                    val value = parcel.readParcelable<MobileDateGroup>(MobileDateGroup::class.java.classLoader)
                    if (key != null && value != null) _dates.put(key, value)
                }
                _dates
            }

            // Read only after every date entry is consumed; reading it earlier would take part of
            // a date entry as the count.
            val cnt2 = parcel.readInt()
            categories = let {
                // Unlike the dates map, this one is created without an initial capacity.
                var _categories = HashMap<String, MobileCategoryGroup>()
                for(i in 1..cnt2) {
                    val key = parcel.readString()
                    val value = parcel.readParcelable<MobileCategoryGroup>(MobileCategoryGroup::class.java.classLoader)
                    if (key != null && value != null) _categories.put(key, value)
                }
                _categories
            }
        }

        /**
         * The dates section must come before categories to match the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            dates?.let {
                parcel.writeInt(it.count())
                for(x in it) {
                    parcel.writeString(x.key)
                    parcel.writeParcelable(x.value, flags)
                }
            } ?: parcel.writeInt(0)
            // A null categories map is written as 0 and is read back as an empty map.
            categories?.let {
                parcel.writeInt(it.count())
                for(x in it) {
                    parcel.writeString(x.key)
                    parcel.writeParcelable(x.value, flags)
                }
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Mobile> {
            override fun createFromParcel(parcel: Parcel): Mobile {
                return Mobile(parcel)
            }

            override fun newArray(size: Int): Array<Mobile?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An Item with a category string appended after Item's four parcelled fields.
     */
    class MobileItem : Item {
        @SerializedName("category") var category: String? = null

        constructor() : super()

        constructor(parcel: Parcel) : super(parcel) {
            // Read last, after the Item constructor has consumed date, start, end and time.
            category = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(category)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MobileItem> {
            override fun createFromParcel(parcel: Parcel): MobileItem {
                return MobileItem(parcel)
            }

            override fun newArray(size: Int): Array<MobileItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as PCDateGroup, but its items are MobileItem objects, so each element also
     * carries a category.
     */
    class MobileCategoryGroup : Group {
        @SerializedName("items") var items: Array<MobileItem>? = null

        constructor() : super()

        constructor(parcel: Parcel) : super(parcel) {
            // Uses MobileItem.CREATOR so each element reads its trailing category.
            items = parcel.createTypedArray(MobileItem.CREATOR)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeTypedArray(items, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MobileCategoryGroup> {
            override fun createFromParcel(parcel: Parcel): MobileCategoryGroup {
                return MobileCategoryGroup(parcel)
            }

            override fun newArray(size: Int): Array<MobileCategoryGroup?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Same parcel layout as MobileCategoryGroup; it is the value type of Mobile's dates map.
     */
    class MobileDateGroup : Group {
        @SerializedName("items") var items: Array<MobileItem>? = null

        constructor() : super()

        constructor(parcel: Parcel) : super(parcel) {
            items = parcel.createTypedArray(MobileItem.CREATOR)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeTypedArray(items, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MobileDateGroup> {
            override fun createFromParcel(parcel: Parcel): MobileDateGroup {
                return MobileDateGroup(parcel)
            }

            override fun newArray(size: Int): Array<MobileDateGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads nothing, matching the empty writeToParcel below.
     */
    constructor(parcel: Parcel) : this()

    /**
     * Writes nothing, so subclasses start their data at the current parcel position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returns 0 because none of these classes parcel file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field that this companion produces;
     * each subclass declares its own so that it is rebuilt with its own type.
     */
    companion object CREATOR : Parcelable.Creator<TimeReport> {
        override fun createFromParcel(parcel: Parcel): TimeReport {
            return TimeReport(parcel)
        }

        override fun newArray(size: Int): Array<TimeReport?> {
            return arrayOfNulls(size)
        }
    }
}
