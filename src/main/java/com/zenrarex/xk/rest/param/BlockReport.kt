/*
 * Defines Parcelable report models for blocked items, whose fields are filled from JSON by Gson
 * through the SerializedName keys. BlockReport carries a count. Each nested report kind extends it
 * with a raw array of its own Item type and a group map from string keys to Item arrays. Every
 * Item extends ReportItem, which holds the report date and product number. Parceling runs from the
 * base class outward: each writeToParcel calls super first and each Parcel constructor calls
 * super(parcel) first, so count or the ReportItem fields always come before subclass fields, and
 * reads must mirror writes exactly.
 */
package com.zenrarex.xk.rest.param

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenrarex.xk.rest.ApiInstance
import java.util.Date
import java.util.HashMap

/**
 * Base of every report kind; open so the nested report classes can add their item arrays after
 * count in both the JSON mapping and the parcel layout.
 */
open class BlockReport() : Parcelable {

    /** 차단항목 개수 **/
    @SerializedName("count")
    var count = 0

    /**
     * Shared head of every report Item: the subclass Item constructors and writers handle
     * strCreatedAt and product through super before their own fields, so these two always lead an
     * Item's parcel data.
     */
    open class ReportItem() : Parcelable {
        /** 차단항목 보고 날짜 **/
        @SerializedName("created_at")
        var strCreatedAt: String? = null
        /**
         * Converts the raw date string on each call via ApiInstance.stringToDate; nothing is
         * cached, so changing strCreatedAt changes the next result.
         */
        fun getCreatedAt(): Date? {
            return ApiInstance.stringToDate(strCreatedAt)
        }

        /** 상품번호 **/
        @SerializedName("product")
        var product = 0

        /**
         * Reads in the exact order writeToParcel writes: the string first, then the int.
         * Subclasses continue reading right after these two values.
         */
        constructor(parcel: Parcel) : this() {
            strCreatedAt = parcel.readString()
            product = parcel.readInt()
        }

        /**
         * Writes only the shared fields; subclass writers call this first and then append theirs.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(strCreatedAt)
            parcel.writeInt(product)
        }

        /**
         * Zero means the parcel holds no file descriptors; every class in this file returns the
         * same.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so Android finds it as the static field it needs to rebuild ReportItem
         * instances; it builds only the base type, so a subclass Item must be read through its own
         * CREATOR or its extra fields stay unread in the parcel.
         */
        companion object CREATOR : Parcelable.Creator<ReportItem> {
            override fun createFromParcel(parcel: Parcel): ReportItem {
                return ReportItem(parcel)
            }

            /**
             * Used by the platform to size typed arrays before filling them; slots start as null.
             */
            override fun newArray(size: Int): Array<ReportItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * App report: extends the count with every blocked app entry in raw and the same kind of
     * entries split by group key.
     */
    class App : BlockReport {
        /** 모든 차단 항목 **/
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /** 차단 항목을 그룹화 **/
        @SerializedName("group")
        var group: HashMap<String, Array<Item>>? = null

        /**
         * Empty instance for JSON mapping or for callers to fill; count stays 0 and both
         * collections stay null.
         */
        constructor() : super()

        /**
         * App entry; its parcel layout is the ReportItem fields followed by packageName, type and
         * labelName in that order.
         */
        class Item : ReportItem {
            /** 패키지명 **/
            @SerializedName("package_name")
            var packageName: String? = null

            /** 차단 유형 **/
            @SerializedName("type")
            var type: String? = null

            /** 애플리케이션명 **/
            @SerializedName("label_name")
            var labelName: String? = null

            constructor() : super()

            // Super reads created date and product first, so these three reads must keep the order
            // used in writeToParcel below.
            constructor(parcel: Parcel) : super(parcel) {
                packageName = parcel.readString()
                type = parcel.readString()
                labelName = parcel.readString()
            }

            // Writing super first keeps this in step with the Parcel constructor; reordering
            // either side shifts every later string.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                parcel.writeString(packageName)
                parcel.writeString(type)
                parcel.writeString(labelName)
            }

            override fun describeContents(): Int {
                return 0
            }

            // Each nested Item declares its own CREATOR so createTypedArray can rebuild the full
            // subclass, not just the ReportItem part.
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
         * Reads count via super, then raw, then the group map in the layout written by
         * writeToParcel: an int entry count, followed by that many key string and Item array
         * pairs.
         */
        constructor(parcel: Parcel) : super(parcel) {
            // createTypedArray returns null when the writer stored a null array, so raw survives a
            // round trip as null.
            raw = parcel.createTypedArray(Item.CREATOR)
            // Example: a group of {"a": [x], "b": [y, z]} arrives as 2, "a", a one-element array,
            // "b", a two-element array, and the loop runs twice.
            val size = parcel.readInt()
            // The map is created even when size is 0, so a group that was null before parceling
            // comes back as an empty map, not null.
            group = HashMap(size)
            if (size > 0) {
                (0 until size).forEach {
                    val key = parcel.readString()
                    val value = parcel.createTypedArray(Item.CREATOR)
                    // An entry whose key or array reads as null is dropped, so the rebuilt map can
                    // hold fewer entries than size.
                    if (key != null && value != null) {
                        group!![key] = value
                    }}}}

        /**
         * Writes count via super, then raw, then the group entry count and each key with its Item
         * array, matching the order the Parcel constructor reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            // A null raw is written as a null marker by writeTypedArray, which createTypedArray
            // turns back into null.
            parcel.writeTypedArray(raw, flags)
            // The entry count goes first so the reader knows how many key and array pairs follow;
            // the map's iteration order sets the pair order, which the reader does not depend on.
            if (group != null) {
                parcel.writeInt(group!!.size)
                group!!.forEach {
                    parcel.writeString(it.key)
                    // A null group writes a count of 0 and no pairs, which the reader turns into
                    // an empty map.
                    parcel.writeTypedArray(it.value, flags)}} else parcel.writeInt(0) }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds an App through its Parcel constructor, reading count, raw and group in turn.
         */
        companion object CREATOR : Parcelable.Creator<App> {
            override fun createFromParcel(parcel: Parcel): App {
                return App(parcel)
            }

            override fun newArray(size: Int): Array<App?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Program report: same raw and group layout as App, with Items describing blocked programs by
     * file path and hash; group is typed as Map but the Parcel constructor fills it as a HashMap.
     */
    class Program : BlockReport {
        /** 모든 차단 항목 **/
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /** 차단 항목을 그룹화 **/
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null

        constructor() : super()

        /**
         * Program entry; after the ReportItem fields it parcels type, title, path and hash in that
         * order.
         */
        class Item : ReportItem {
            /** 차단 유형 **/
            @SerializedName("type")
            var type: String? = null

            /** 차단항목명 **/
            @SerializedName("title")
            var title: String? = null

            /** 파일경로 **/
            @SerializedName("path")
            var path: String? = null

            /** 파일해시 **/
            @SerializedName("hash")
            var hash: String? = null

            constructor() : super()

            // Reads the four strings in the same order writeToParcel writes them, after super has
            // read date and product.
            constructor(parcel: Parcel) : super(parcel) {
                type = parcel.readString()
                title = parcel.readString()
                path = parcel.readString()
                hash = parcel.readString()
            }

            // Any field added here must be read at the same position in the Parcel constructor.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                parcel.writeString(type)
                parcel.writeString(title)
                parcel.writeString(path)
                parcel.writeString(hash)
            }

            override fun describeContents(): Int {
                return 0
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
         * Same sequence as App: super count, raw, entry count, then key and array pairs, skipping
         * pairs with a null key or array.
         */
        constructor(parcel: Parcel) : super(parcel) {
            raw = parcel.createTypedArray(Item.CREATOR)
            val size = parcel.readInt()
            // Assigned as a HashMap so the cast inside the loop below succeeds; a size of 0 still
            // leaves an empty map.
            group = HashMap(size)
            if (size > 0) {
                (0 until size).forEach {
                    val key = parcel.readString()
                    val value = parcel.createTypedArray(Item.CREATOR)
                    // The cast below is needed because group is declared as a read-only Map; it
                    // holds only because group was set to a HashMap just above.
                    if (key != null && value != null) {
                        (group as HashMap<String, Array<Item>>)[key] = value
                    }}}}

        /**
         * Mirrors the Parcel constructor; a null group writes 0 and returns as an empty map.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeTypedArray(raw, flags)
            if (group != null) {
                parcel.writeInt(group!!.size)
                group!!.forEach {
                    parcel.writeString(it.key)
                    parcel.writeTypedArray(it.value, flags)}} else parcel.writeInt(0) }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Program> {
            override fun createFromParcel(parcel: Parcel): Program {
                return Program(parcel)
            }

            override fun newArray(size: Int): Array<Program?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Keyword report: raw and group hold Items recording where a keyword was blocked and which
     * keyword it was.
     */
    class Keyword : BlockReport {
        /** 모든 차단 항목 **/
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /** 차단 항목을 그룹화 **/
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null

        constructor() : super()

        /**
         * Keyword entry; after the ReportItem fields it parcels where and then keyword.
         */
        class Item : ReportItem {
            /* 차단 위치 **/
            @SerializedName("where")
            var where: String? = null

            /* 차단 키워드 **/
            @SerializedName("keyword")
            var keyword: String? = null

            constructor() : super()

            // Reads where before keyword, matching the writer; the super call has already consumed
            // date and product.
            constructor(parcel: Parcel) : super(parcel) {
                where= parcel.readString()
                keyword = parcel.readString()
            }

            // Writes the two strings in the order the Parcel constructor reads them.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                parcel.writeString(where)
                parcel.writeString(keyword)
            }

            override fun describeContents(): Int {
                return 0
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
         * Reads count, raw and then the group pairs; pairs with a null key or array are left out
         * of the map.
         */
        constructor(parcel: Parcel) : super(parcel) {
            raw = parcel.createTypedArray(Item.CREATOR)
            val size = parcel.readInt()
            group = HashMap(size)
            if (size > 0) {
                (0 until size).forEach {
                    val key = parcel.readString()
                    val value = parcel.createTypedArray(Item.CREATOR)
                    if (key != null && value != null) {
                        (group as HashMap<String, Array<Item>>)[key] = value
                    }}}}

        /**
         * A null group is written as count 0, so it reads back as an empty map.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeTypedArray(raw, flags)
            if (group != null) {
                parcel.writeInt(group!!.size)
                group!!.forEach {
                    parcel.writeString(it.key)
                    parcel.writeTypedArray(it.value, flags)}} else parcel.writeInt(0) }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Keyword> {
            override fun createFromParcel(parcel: Parcel): Keyword {
                return Keyword(parcel)
            }

            override fun newArray(size: Int): Array<Keyword?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Site report: raw and group hold Items for blocked addresses, each with type, url and hash.
     */
    class Site : BlockReport {
        /** 모든 차단 항목 **/
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /** 차단 항목을 그룹화 **/
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null

        constructor() : super()

        /**
         * Site entry; parcels type, url and hash after the ReportItem fields.
         */
        class Item : ReportItem {
            /** 차단 유형 **/
            @SerializedName("type")
            var type: String? = null

            /** URL 주소 **/
            @SerializedName("url")
            var url: String? = null

            /** 해시값 **/
            @SerializedName("hash")
            var hash: String? = null

            constructor() : super()

            // Three reads in writer order after super has read date and product.
            constructor(parcel: Parcel) : super(parcel) {
                type = parcel.readString()
                url = parcel.readString()
                hash = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                parcel.writeString(type)
                parcel.writeString(url)
                parcel.writeString(hash)
            }

            override fun describeContents(): Int {
                return 0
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
         * Same group layout as the other reports: entry count, then key and Item array pairs, with
         * null keys or arrays skipped.
         */
        constructor(parcel: Parcel) : super(parcel) {
            raw = parcel.createTypedArray(Item.CREATOR)
            val size = parcel.readInt()
            group = HashMap(size)
            if (size > 0) {
                (0 until size).forEach {
                    val key = parcel.readString()
                    val value = parcel.createTypedArray(Item.CREATOR)
                    if (key != null && value != null) {
                        (group as HashMap<String, Array<Item>>)[key] = value
                    }}}}

        /**
         * Writes super, raw, then group count and pairs, or 0 when group is null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeTypedArray(raw, flags)
            if (group != null) {
                parcel.writeInt(group!!.size)
                group!!.forEach {
                    parcel.writeString(it.key)
                    parcel.writeTypedArray(it.value, flags)}} else parcel.writeInt(0) }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Site> {
            override fun createFromParcel(parcel: Parcel): Site {
                return Site(parcel)
            }

            override fun newArray(size: Int): Array<Site?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * PCVideo report: raw and group hold Items identified by file path and hash.
     */
    class PCVideo : BlockReport {
        /** 모든 차단 항목 **/
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /** 차단 항목을 그룹화 **/
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null

        constructor() : super()


        /**
         * PCVideo entry; parcels path then hash after the ReportItem fields.
         */
        class Item : ReportItem {
            /** 파일경로 **/
            @SerializedName("path")
            var path: String? = null

            /** 해시값 **/
            @SerializedName("hash")
            var hash: String? = null

            constructor() : super()

            // Reads path and hash in the same order writeToParcel writes them.
            constructor(parcel: Parcel) : super(parcel) {
                path = parcel.readString()
                hash = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                parcel.writeString(path)
                parcel.writeString(hash)
            }

            override fun describeContents(): Int {
                return 0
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
         * Reads count, raw, then the group entry count and pairs; an entry count of 0 yields an
         * empty map.
         */
        constructor(parcel: Parcel) : super(parcel) {
            raw = parcel.createTypedArray(Item.CREATOR)
            val size = parcel.readInt()
            group = HashMap(size)
            if (size > 0) {
                (0 until size).forEach {
                    val key = parcel.readString()
                    val value = parcel.createTypedArray(Item.CREATOR)
                    if (key != null && value != null) {
                        (group as HashMap<String, Array<Item>>)[key] = value
                    }}}}

        /**
         * Parcel layout is count, raw, group entry count and pairs, the order the constructor
         * above reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeTypedArray(raw, flags)
            if (group != null) {
                parcel.writeInt(group!!.size)
                group!!.forEach {
                    parcel.writeString(it.key)
                    parcel.writeTypedArray(it.value, flags)}} else parcel.writeInt(0) }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PCVideo> {
            override fun createFromParcel(parcel: Parcel): PCVideo {
                return PCVideo(parcel)
            }

            override fun newArray(size: Int): Array<PCVideo?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * UCC report: raw and group hold Items describing blocked videos by location, play key, title,
     * thumbnail and player.
     */
    class UCC : BlockReport {
        /** 모든 차단 항목 **/
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /** 차단 항목을 그룹화 **/
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null

        constructor() : super()

        /**
         * UCC entry with the longest layout here: after the ReportItem fields it parcels where,
         * playKey, title, thumbnail and player in that order.
         */
        class Item : ReportItem {
            /** 차단 위치 **/
            @SerializedName("where")
            var where: String? = null

            /** 재생 키 **/
            @SerializedName("play_key")
            var playKey: String? = null

            /** 영상 제목 **/
            @SerializedName("title")
            var title: String? = null

            /** 썸네일 주소 **/
            @SerializedName("thumbnail")
            var thumbnail: String? = null

            /** 플레이어 분류 **/
            @SerializedName("player")
            var player: String? = null

            constructor() : super()

            // Five reads after super, each at the position writeToParcel gives it; swapping two
            // would silently exchange their values since all are strings.
            constructor(parcel: Parcel) : super(parcel) {
                where = parcel.readString()
                playKey = parcel.readString()
                title = parcel.readString()
                thumbnail = parcel.readString()
                player = parcel.readString()
            }

            // Keep this order identical to the Parcel constructor.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                parcel.writeString(where)
                parcel.writeString(playKey)
                parcel.writeString(title)
                parcel.writeString(thumbnail)
                parcel.writeString(player)
            }

            override fun describeContents(): Int {
                return 0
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
         * Same sequence as the other reports; a null key or array drops that group entry.
         */
        constructor(parcel: Parcel) : super(parcel) {
            raw = parcel.createTypedArray(Item.CREATOR)
            val size = parcel.readInt()
            group = HashMap(size)
            if (size > 0) {
                (0 until size).forEach {
                    val key = parcel.readString()
                    val value = parcel.createTypedArray(Item.CREATOR)
                    if (key != null && value != null) {
                        (group as HashMap<String, Array<Item>>)[key] = value
                    }}}}

        /**
         * A null group writes 0, so it reads back as an empty map rather than null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeTypedArray(raw, flags)
            if (group != null) {
                parcel.writeInt(group!!.size)
                group!!.forEach {
                    parcel.writeString(it.key)
                    parcel.writeTypedArray(it.value, flags)}} else parcel.writeInt(0) }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UCC> {
            override fun createFromParcel(parcel: Parcel): UCC {
                return UCC(parcel)
            }

            override fun newArray(size: Int): Array<UCC?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * MobileVideo report: raw and group hold Items with a file path, app package, app label and
     * hash.
     */
    class MobileVideo : BlockReport {
        /** 모든 차단 항목 **/
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /** 차단 항목을 그룹화 **/
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null

        constructor() : super()

        /**
         * MobileVideo entry; parcels path, packageName, labelName and hash after the ReportItem
         * fields.
         */
        class Item : ReportItem {
            /** 파일경로 **/
            @SerializedName("path")
            var path: String? = null

            /** 패키지명 **/
            @SerializedName("package_name")
            var packageName: String? = null

            /** 애플리케이션명 **/
            @SerializedName("label_name")
            var labelName: String? = null

            /** 해시값 **/
            @SerializedName("hash")
            var hash: String? = null

            constructor() : super()

            // Reads the four strings in writer order after super has read date and product.
            constructor(parcel: Parcel) : super(parcel) {
                path = parcel.readString()
                packageName = parcel.readString()
                labelName = parcel.readString()
                hash = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                parcel.writeString(path)
                parcel.writeString(packageName)
                parcel.writeString(labelName)
                parcel.writeString(hash)
            }

            override fun describeContents(): Int {
                return 0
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
         * Reads count, raw and the group pairs as written below, skipping any pair with a null key
         * or array.
         */
        constructor(parcel: Parcel) : super(parcel) {
            raw = parcel.createTypedArray(Item.CREATOR)
            val size = parcel.readInt()
            group = HashMap(size)
            if(size > 0) {
                (0 until size).forEach {
                    val key = parcel.readString()
                    val value = parcel.createTypedArray(Item.CREATOR)
                    if (key != null && value != null) {
                        (group as HashMap<String, Array<Item>>)[key] = value
                    }}}}

        /**
         * Writes super, raw, then group count and pairs, or 0 for a null group.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeTypedArray(raw, flags)
            if (group != null) {
                parcel.writeInt(group!!.size)
                group!!.forEach {
                    parcel.writeString(it.key)
                    parcel.writeTypedArray(it.value, flags)}} else parcel.writeInt(0) }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MobileVideo> {
            override fun createFromParcel(parcel: Parcel): MobileVideo {
                return MobileVideo(parcel)
            }

            override fun newArray(size: Int): Array<MobileVideo?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * InApp report: raw and group hold Items naming a market, a package and an app label.
     */
    class InApp : BlockReport {
        /** 모든 차단 항목 **/
        @SerializedName("raw")
        var raw: Array<Item>? = null

        /** 차단 항목을 그룹화 **/
        @SerializedName("group")
        var group: Map<String, Array<Item>>? = null

        constructor() : super()

        /**
         * InApp entry; parcels market, packageName and labelName after the ReportItem fields.
         */
        class Item : ReportItem {
            /** 마켓 **/
            @SerializedName("market")
            var market: String? = null

            /** 패키지명 **/
            @SerializedName("package_name")
            var packageName: String? = null

            /** 애플리케이션명 **/
            @SerializedName("label_name")
            var labelName: String? = null

            constructor() : super()

            // Reads the three strings in the order writeToParcel writes them.
            constructor(parcel: Parcel) : super(parcel) {
                market = parcel.readString()
                packageName = parcel.readString()
                labelName = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                super.writeToParcel(parcel, flags)
                parcel.writeString(market)
                parcel.writeString(packageName)
                parcel.writeString(labelName)
            }

            override fun describeContents(): Int {
                return 0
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
         * Reads count, raw, then group pairs in the shared layout; a null key or array drops its
         * entry.
         */
        constructor(parcel: Parcel) : super(parcel) {
            raw = parcel.createTypedArray(Item.CREATOR)
            val size = parcel.readInt()
            group = HashMap(size)
            if (size > 0) {
                (0 until size).forEach {
                    val key = parcel.readString()
                    val value = parcel.createTypedArray(Item.CREATOR)
                    if (key != null && value != null) {
                        (group as HashMap<String, Array<Item>>)[key] = value
                    }}}}

        /**
         * Writes super, raw, then group count and pairs, or 0 when group is null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeTypedArray(raw, flags)
            if (group != null) {
                parcel.writeInt(group!!.size)
                group!!.forEach {
                    parcel.writeString(it.key)
                    parcel.writeTypedArray(it.value, flags)}} else parcel.writeInt(0) }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds an InApp so all its parts, not only count, are read.
         */
        companion object CREATOR : Parcelable.Creator<InApp> {
            override fun createFromParcel(parcel: Parcel): InApp {
                return InApp(parcel)
            }

            override fun newArray(size: Int): Array<InApp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads only count; every nested report calls this first, so count is always the first value
     * in any report's parcel.
     */
    constructor(parcel: Parcel) : this() {
        count = parcel.readInt()
    }

    /**
     * Writes count alone; subclass writers call this before adding raw and group.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds plain BlockReport objects that read count only; a nested report parceled by its own
     * writer must be read with its own CREATOR, or raw and group stay unread.
     */
    companion object CREATOR : Parcelable.Creator<BlockReport> {
        override fun createFromParcel(parcel: Parcel): BlockReport {
            return BlockReport(parcel)
        }

        override fun newArray(size: Int): Array<BlockReport?> {
            return arrayOfNulls(size)
        }
    }

}
