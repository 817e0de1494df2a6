/*
 * Gson-mapped data holders for monitoring reports, with one concrete MonitorReport subclass per
 * report kind (App, Program, Site, Keyword, Video, UCC). Each kind nests its own RawItem and
 * GroupItem types, whose fields mirror the JSON keys named in @SerializedName. Every report
 * carries the shared count, but only App also declares a raw array and a group map. RawItem types
 * extend the empty Raw base, and GroupItem types extend Group, which holds the shared used_time
 * total and a key string. Timestamps stay as the server's strings and are turned into Date by
 * ApiInstance.INSTANCE.stringToDate each time a date getter is called.
 */
package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.ApiInstance;

import java.util.Date;
import java.util.Map;

/**
 * Abstract, so Gson cannot instantiate it directly; JSON must be read into one of the concrete
 * nested subclasses such as MonitorReport.Site.
 */
public abstract class MonitorReport {

    /**
     * Report-level count; as a primitive int it reads 0 when the key is absent. The count fields
     * on some GroupItem types are separate and unrelated, because Group does not extend
     * MonitorReport.
     */
    @SerializedName("count")
    private int count;

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    /**
     * The only report kind that declares payload fields: a flat raw array and a group map keyed by
     * string, both typed to App's own RawItem and GroupItem.
     */
    public static final class App extends MonitorReport {

        /**
         * Stays null when the JSON has no raw key, so callers must check before iterating.
         */
        @SerializedName("raw")
        private RawItem[] raw;

        /**
         * Map keys come straight from the property names of the JSON group object, and Gson builds
         * each value as an App.GroupItem.
         */
        @SerializedName("group")
        private Map<String, GroupItem> group;

        public final Map<String, GroupItem> getGroup() {
            return group;
        }

        public final void setGroup(Map<String, GroupItem> group) {
            this.group = group;
        }

        /**
         * Returns the stored array itself, so writing into it changes this report.
         */
        public final RawItem[] getRaw() {
            return raw;
        }

        public final void setRaw(RawItem[] raw) {
            this.raw = raw;
        }

        /**
         * One application usage record. Start and end times are stored as strings and are exposed
         * only as Date through the getters below; they have no setters.
         */
        public static final class RawItem extends Raw {

            @SerializedName("product")
            private int product;

            @SerializedName("package_name")
            private String packageName;

            @SerializedName("label_name")
            private String labelName;

            /**
             * The JSON key package_version, not a version_name key, fills versionName.
             */
            @SerializedName("package_version")
            private String versionName;

            @SerializedName("start_at")
            private String strStartAt;

            @SerializedName("end_at")
            private String strEndAt;

            /**
             * Read from the time key, whereas the grouped total in Group comes from used_time. It
             * is a boxed Double defaulting to 0.0, so a record without the key still reads 0.0
             * rather than null.
             */
            @SerializedName("time")
            private Double runningSeconds = 0.0;

            public final int getProduct() {
                return product;
            }

            public final void setProduct(int product) {
                this.product = product;
            }

            public final String getPackageName() {
                return packageName;
            }

            public final void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public final String getLabelName() {
                return labelName;
            }

            public final void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public final String getVersionName() {
                return versionName;
            }

            public final void setVersionName(String versionName) {
                this.versionName = versionName;
            }

            /**
             * Parses on every call rather than caching, so repeated calls repeat the conversion.
             * What comes back for a null or malformed string is up to stringToDate.
             */
            public final Date getStartAt() {
                return ApiInstance.INSTANCE.stringToDate(strStartAt);
            }

            public final Date getEndAt() {
                return ApiInstance.INSTANCE.stringToDate(strEndAt);
            }

            public final Double getRunningSeconds() {
                return runningSeconds;
            }

            public final void setRunningSeconds(Double runningSeconds) {
                this.runningSeconds = runningSeconds;
            }
        }

        /**
         * Grouped view of App records: a label, an icon URL and the member RawItem entries, plus
         * the used_time total inherited from Group.
         */
        public static final class GroupItem extends Group {

            @SerializedName("label_name")
            private String labelName;

            @SerializedName("icon")
            private String iconUrl;

            @SerializedName("items")
            private RawItem[] items;

            public final String getLabelName() {
                return labelName;
            }

            public final void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public final String getIconUrl() {
                return iconUrl;
            }

            public final void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public final RawItem[] getItems() {
                return items;
            }

            public final void setItems(RawItem[] items) {
                this.items = items;
            }
        }
    }

    public static final class Program extends MonitorReport {

        /**
         * A Program record holds start and end strings, a time value and a pid. Unlike the Site,
         * Keyword, Video and UCC records, its raw date strings have no getters, only the Date
         * conversions.
         */
        public static final class RawItem extends Raw {

            @SerializedName("start_at")
            private String strStartAt;

            @SerializedName("end_at")
            private String strEndAt;

            /**
             * Both time and pid are boxed with 0 defaults, so a record missing either key still
             * yields a number.
             */
            @SerializedName("time")
            private Double time = 0.0;

            @SerializedName("pid")
            private Integer pid = 0;

            public final Date getStartAt() {
                return ApiInstance.INSTANCE.stringToDate(strStartAt);
            }

            public final Date getEndAt() {
                return ApiInstance.INSTANCE.stringToDate(strEndAt);
            }

            public final Double getTime() {
                return time;
            }

            public final void setTime(Double time) {
                this.time = time;
            }

            public final Integer getPid() {
                return pid;
            }

            public final void setPid(Integer pid) {
                this.pid = pid;
            }
        }

        /**
         * Groups Program records by product_name and original_name. Its items are Program.RawItem,
         * not App.RawItem, although both classes share the simple name RawItem.
         */
        public static final class GroupItem extends Group {

            @SerializedName("product_name")
            private String productName;

            @SerializedName("original_name")
            private String originalName;

            @SerializedName("items")
            private RawItem[] items;

            public final String getProductName() {
                return productName;
            }

            public final void setProductName(String productName) {
                this.productName = productName;
            }

            public final String getOriginalName() {
                return originalName;
            }

            public final void setOriginalName(String originalName) {
                this.originalName = originalName;
            }

            public final RawItem[] getItems() {
                return items;
            }

            public final void setItems(RawItem[] items) {
                this.items = items;
            }
        }
    }

    public static final class Site extends MonitorReport {

        /**
         * A visited-page record holding url, title and the created_at string. The time is readable
         * raw through getStrCreatedAt or parsed through getCreatedAt.
         */
        public static final class RawItem extends Raw {

            @SerializedName("url")
            private String url;

            @SerializedName("title")
            private String title;

            @SerializedName("created_at")
            private String strCreatedAt;

            public final String getUrl() {
                return url;
            }

            public final void setUrl(String url) {
                this.url = url;
            }

            public final String getTitle() {
                return title;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            public final String getStrCreatedAt() {
                return strCreatedAt;
            }

            public final void setStrCreatedAt(String strCreatedAt) {
                this.strCreatedAt = strCreatedAt;
            }

            public final Date getCreatedAt() {
                return ApiInstance.INSTANCE.stringToDate(strCreatedAt);
            }
        }

        public static final class GroupItem extends Group {

            @SerializedName("url")
            private String url;

            @SerializedName("title")
            private String title;

            /**
             * The group's own count key, independent of the count on the enclosing report.
             */
            @SerializedName("count")
            private int count;

            @SerializedName("items")
            private RawItem[] items;

            public final int getCount() {
                return count;
            }

            public final void setCount(int count) {
                this.count = count;
            }

            public final String getUrl() {
                return url;
            }

            public final void setUrl(String url) {
                this.url = url;
            }

            public final String getTitle() {
                return title;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            public final RawItem[] getItems() {
                return items;
            }

            public final void setItems(RawItem[] items) {
                this.items = items;
            }
        }
    }

    public static final class Keyword extends MonitorReport {

        /**
         * A single keyword record: where holds the JSON where value, and created_at holds the time
         * string.
         */
        public static final class RawItem extends Raw {

            @SerializedName("where")
            private String where;

            @SerializedName("created_at")
            private String strCreatedAt;

            public final String getWhere() {
                return where;
            }

            public final void setWhere(String where) {
                this.where = where;
            }

            public final String getStrCreatedAt() {
                return strCreatedAt;
            }

            public final void setStrCreatedAt(String strCreatedAt) {
                this.strCreatedAt = strCreatedAt;
            }

            public final Date getCreatedAt() {
                return ApiInstance.INSTANCE.stringToDate(strCreatedAt);
            }
        }

        public static final class GroupItem extends Group {

            /**
             * Boxed with a 0 default, unlike the int count in the Site, Video and UCC groups; a
             * missing key still reads 0.
             */
            @SerializedName("count")
            private Integer count = 0;

            /**
             * A primitive, so a missing harmful key reads false.
             */
            @SerializedName("harmful")
            private boolean harmful;

            @SerializedName("items")
            private RawItem[] items;

            public final Integer getCount() {
                return count;
            }

            public final void setCount(Integer count) {
                this.count = count;
            }

            public final boolean getHarmful() {
                return harmful;
            }

            public final void setHarmful(boolean harmful) {
                this.harmful = harmful;
            }

            public final RawItem[] getItems() {
                return items;
            }

            public final void setItems(RawItem[] items) {
                this.items = items;
            }
        }
    }

    public static final class Video extends MonitorReport {

        /**
         * Holds the file_path and program_path strings plus created_at; getCreatedAt parses the
         * stored string on each call.
         */
        public static final class RawItem extends Raw {

            @SerializedName("file_path")
            private String filePath;

            @SerializedName("program_path")
            private String programPath;

            @SerializedName("created_at")
            private String strCreatedAt;

            public final String getFilePath() {
                return filePath;
            }

            public final void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public final String getProgramPath() {
                return programPath;
            }

            public final void setProgramPath(String programPath) {
                this.programPath = programPath;
            }

            public final String getStrCreatedAt() {
                return strCreatedAt;
            }

            public final void setStrCreatedAt(String strCreatedAt) {
                this.strCreatedAt = strCreatedAt;
            }

            public final Date getCreatedAt() {
                return ApiInstance.INSTANCE.stringToDate(strCreatedAt);
            }
        }

        /**
         * Video group data made of file_name, thumbnail and sampling strings, passed through
         * unchanged, plus its own count and member records.
         */
        public static final class GroupItem extends Group {


            @SerializedName("count")
            private int count;

            @SerializedName("file_name")
            private String fileName;

            @SerializedName("thumbnail")
            private String thumbnail;

            @SerializedName("sampling")
            private String sampling;

            @SerializedName("items")
            private RawItem[] items;

            public final int getCount() {
                return count;
            }

            public final void setCount(int count) {
                this.count = count;
            }

            public final String getFileName() {
                return fileName;
            }

            public final void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public final String getThumbnail() {
                return thumbnail;
            }

            public final void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }


            public final String getSampling() {
                return sampling;
            }

            public final void setSampling(String sampling) {
                this.sampling = sampling;
            }

            public final RawItem[] getItems() {
                return items;
            }

            public final void setItems(RawItem[] items) {
                this.items = items;
            }
        }
    }

    /**
     * Its RawItem holds only a created_at string, and the descriptive fields (where, title,
     * player, thumbnail, harmful) live on the group.
     */
    public static final class UCC extends MonitorReport {

        public static final class RawItem extends Raw {

            @SerializedName("created_at")
            private String strCreatedAt;

            public final String getStrCreatedAt() {
                return strCreatedAt;
            }

            public final void setStrCreatedAt(String strCreatedAt) {
                this.strCreatedAt = strCreatedAt;
            }

            public final Date getCreatedAt() {
                return ApiInstance.INSTANCE.stringToDate(strCreatedAt);
            }
        }

        public static final class GroupItem extends Group {

            @SerializedName("count")
            private int count;

            @SerializedName("where")
            private String where;

            @SerializedName("title")
            private String title;

            @SerializedName("player")
            private String player;

            @SerializedName("thumbnail")
            private String thumbnail;

            /**
             * A primitive boolean, so an absent key yields false, the same as in Keyword's group.
             */
            @SerializedName("harmful")
            private boolean harmful;

            @SerializedName("items")
            private RawItem[] items;

            public final int getCount() {
                return count;
            }

            public final void setCount(int count) {
                this.count = count;
            }

            public final String getWhere() {
                return where;
            }

            public final void setWhere(String where) {
                this.where = where;
            }

            public final String getTitle() {
                return title;
            }

            public final void setTitle(String title) {
                this.title = title;
            }

            public final String getPlayer() {
                return player;
            }

            public final void setPlayer(String player) {
                this.player = player;
            }

            public final String getThumbnail() {
                return thumbnail;
            }

            public final void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public final boolean getHarmful() {
                return harmful;
            }

            public final void setHarmful(boolean harmful) {
                this.harmful = harmful;
            }

            public final RawItem[] getItems() {
                return items;
            }

            public final void setItems(RawItem[] items) {
                this.items = items;
            }
        }
    }

    /**
     * Empty base that lets code hold any report kind's RawItem under one type; it adds nothing to
     * the JSON mapping.
     */
    public static abstract class Raw { }

    /**
     * Base for every GroupItem. Gson also reads superclass fields, so used_time is filled for each
     * concrete group class.
     */
    public static abstract class Group {

        /**
         * Stays 0.0 when a group has no used_time key.
         */
        @SerializedName("used_time")
        private Double runningSeconds = 0.0;

        private String key;

        public final String getKey() {
            return key;
        }

        public final void setKey(String key) {
            this.key = key;
        }

        public final Double getRunningSeconds() {
            return runningSeconds;
        }

        public final void setRunningSeconds(Double runningSeconds) {
            this.runningSeconds = runningSeconds;
        }
    }
}
