package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;
import com.zenrarex.xk.rest.ApiInstance;

import java.util.Date;
import java.util.Map;

/**
 * Gson payload of approval settings. The Boolean wrappers stay null when a key is absent, so
 * callers must tell null apart from false.
 */
public final class Approval {
    @SerializedName("block")
    private Block block;
    @SerializedName("debug")
    private Boolean debug;
    @SerializedName("deletable")
    private Boolean deletable;
    /**
     * This field has no SerializedName but is not transient, so Gson still reads and writes it
     * under the key "isChanged".
     */
    private boolean isChanged;
    @SerializedName("location")
    private Location location;
    @SerializedName("monitor")
    private MobileProductMonitorState monitor;
    @SerializedName("time")
    private Time time;
    @SerializedName("timezone")
    private String timezone;

    public final boolean isChanged() {
        return this.isChanged;
    }

    public final void setChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

    public final Time getTime() {
        return this.time;
    }

    public final void setTime(Time time) {
        this.time = time;
    }

    public final Block getBlock() {
        return this.block;
    }

    public final void setBlock(Block block) {
        this.block = block;
    }

    public final MobileProductMonitorState getMonitor() {
        return this.monitor;
    }

    public final void setMonitor(MobileProductMonitorState monitor) {
        this.monitor = monitor;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    public final Boolean getDebug() {
        return this.debug;
    }

    public final void setDebug(Boolean debug) {
        this.debug = debug;
    }

    public final Boolean getDeletable() {
        return this.deletable;
    }

    public final void setDeletable(Boolean deletable) {
        this.deletable = deletable;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Time settings; each key is mapped explicitly, so a Java rename does not change the wire
     * format.
     */
    public static final class Time {
        @SerializedName("method")
        private String method;
        @SerializedName("module")
        private Boolean module;
        @SerializedName("parent_alarm")
        private Boolean parentAlarm;
        /**
         * The field named schedule is bound to the JSON key "schedule_update".
         */
        @SerializedName("schedule_update")
        private Boolean schedule;
        /**
         * Holds the raw "temporary" text; getUntil parses it on every call rather than caching the
         * result.
         */
        @SerializedName("temporary")
        private String strTemporary;
        /**
         * Map from a JSON object; it stays null when the key is missing.
         */
        @SerializedName("useable")
        private Map<String, Integer> useable;

        public final Boolean getModule() {
            return this.module;
        }

        public final void setModule(Boolean module) {
            this.module = module;
        }

        public final Map<String, Integer> getUseable() {
            return this.useable;
        }

        public final void setUseable(Map<String, Integer> useable) {
            this.useable = useable;
        }

        public final String getMethod() {
            return this.method;
        }

        public final void setMethod(String method) {
            this.method = method;
        }

        public final Boolean getParentAlarm() {
            return this.parentAlarm;
        }

        public final void setParentAlarm(Boolean parentAlarm) {
            this.parentAlarm = parentAlarm;
        }

        public final String getStrTemporary() {
            return this.strTemporary;
        }

        public final void setStrTemporary(String strTemporary) {
            this.strTemporary = strTemporary;
        }

        /**
         * Derived value. It is parsed from strTemporary through ApiInstance on each call and is
         * never stored.
         */
        public final Date getUntil() {
            return ApiInstance.INSTANCE.stringToDate(this.strTemporary);
        }

        public final Boolean getSchedule() {
            return this.schedule;
        }

        public final void setSchedule(Boolean schedule) {
            this.schedule = schedule;
        }
    }

    /**
     * Both flags stay null unless the matching key is present in the JSON.
     */
    public static final class Location {
        @SerializedName("geofence_update")
        private Boolean geofenceUpdate;
        @SerializedName("schedule_update")
        private Boolean scheduleUpdate;

        public final Boolean getScheduleUpdate() {
            return this.scheduleUpdate;
        }

        public final void setScheduleUpdate(Boolean scheduleUpdate) {
            this.scheduleUpdate = scheduleUpdate;
        }

        public final Boolean getGeofenceUpdate() {
            return this.geofenceUpdate;
        }

        public final void setGeofenceUpdate(Boolean geofenceUpdate) {
            this.geofenceUpdate = geofenceUpdate;
        }
    }

    /**
     * Per-feature block settings. Each child object stays null when its key is missing.
     */
    public static final class Block {
        @SerializedName("app")
        private App app;
        /**
         * The key "ar_game" maps to arGame.
         */
        @SerializedName("ar_game")
        private ARGame arGame;
        @SerializedName("iap")
        private IAP iap;
        @SerializedName("site")
        private Site site;
        @SerializedName("video")
        private Video video;
        @SerializedName("walking")
        private Walking walking;

        public final App getApp() {
            return this.app;
        }

        public final void setApp(App app) {
            this.app = app;
        }

        public final ARGame getArGame() {
            return this.arGame;
        }

        public final void setArGame(ARGame arGame) {
            this.arGame = arGame;
        }

        public final IAP getIap() {
            return this.iap;
        }

        public final void setIap(IAP iap) {
            this.iap = iap;
        }

        public final Site getSite() {
            return this.site;
        }

        public final void setSite(Site site) {
            this.site = site;
        }

        public final Video getVideo() {
            return this.video;
        }

        public final void setVideo(Video video) {
            this.video = video;
        }

        public final Walking getWalking() {
            return this.walking;
        }

        public final void setWalking(Walking walking) {
            this.walking = walking;
        }

        /**
         * The category array is returned and stored as-is, so changes made by the caller show up
         * in this object.
         */
        public static final class App {
            @SerializedName("category")
            private String[] category;
            @SerializedName("list_update")
            private Boolean listUpdate;
            @SerializedName("module")
            private Boolean module;

            public final Boolean getModule() {
                return this.module;
            }

            public final void setModule(Boolean module) {
                this.module = module;
            }

            public final String[] getCategory() {
                return this.category;
            }

            public final void setCategory(String[] category) {
                this.category = category;
            }

            public final Boolean getListUpdate() {
                return this.listUpdate;
            }

            public final void setListUpdate(Boolean listUpdate) {
                this.listUpdate = listUpdate;
            }
        }

        public static final class Site {
            @SerializedName("category")
            private String[] category;
            @SerializedName("list_update")
            private Boolean listUpdate;
            @SerializedName("module")
            private Boolean module;

            public final Boolean getModule() {
                return this.module;
            }

            public final void setModule(Boolean module) {
                this.module = module;
            }

            public final String[] getCategory() {
                return this.category;
            }

            public final void setCategory(String[] category) {
                this.category = category;
            }

            public final Boolean getListUpdate() {
                return this.listUpdate;
            }

            public final void setListUpdate(Boolean listUpdate) {
                this.listUpdate = listUpdate;
            }
        }

        public static final class Video {
            @SerializedName("method")
            private String method;
            @SerializedName("module")
            private Boolean module;

            public final Boolean getModule() {
                return this.module;
            }

            public final void setModule(Boolean module) {
                this.module = module;
            }

            public final String getMethod() {
                return this.method;
            }

            public final void setMethod(String method) {
                this.method = method;
            }
        }

        /**
         * The key "iap" maps to this class.
         */
        public static final class IAP {
            @SerializedName("module")
            private Boolean module;

            public final Boolean getModule() {
                return this.module;
            }

            public final void setModule(Boolean module) {
                this.module = module;
            }
        }

        public static final class Walking {
            @SerializedName("module")
            private Boolean module;

            public final Boolean getModule() {
                return this.module;
            }

            public final void setModule(Boolean module) {
                this.module = module;
            }
        }

        public static final class ARGame {
            @SerializedName("module")
            private Boolean module;

            public final Boolean getModule() {
                return this.module;
            }

            public final void setModule(Boolean module) {
                this.module = module;
            }
        }
    }
}
