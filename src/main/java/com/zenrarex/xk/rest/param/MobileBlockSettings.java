package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;

/**
 * Block settings payload. Plain entries use BlockSettingsItem; app, site and video add their own
 * keys.
 */
public final class MobileBlockSettings {
    @SerializedName("app")
    private App app;
    @SerializedName("ar_game")
    private BlockSettingsItem arGame;
    /**
     * The key "iap" binds to the field inApp.
     */
    @SerializedName("iap")
    private BlockSettingsItem inApp;
    @SerializedName("site")
    private Site site;
    @SerializedName("video")
    private Video video;
    @SerializedName("walking")
    private BlockSettingsItem walking;

    public final App getApp() {
        return this.app;
    }

    public final void setApp(App app) {
        this.app = app;
    }

    public final BlockSettingsItem getArGame() {
        return this.arGame;
    }

    public final void setArGame(BlockSettingsItem arGame) {
        this.arGame = arGame;
    }

    public final BlockSettingsItem getInApp() {
        return this.inApp;
    }

    public final void setInApp(BlockSettingsItem inApp) {
        this.inApp = inApp;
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

    public final BlockSettingsItem getWalking() {
        return this.walking;
    }

    public final void setWalking(BlockSettingsItem walking) {
        this.walking = walking;
    }

    /**
     * Inherits "module". Declaring another field with that key here would make Gson reject the
     * class for a duplicate name.
     */
    public static final class App extends BlockSettingsItem {
        @SerializedName("category")
        private String[] category;

        public final String[] getCategory() {
            return this.category;
        }

        public final void setCategory(String[] category) {
            this.category = category;
        }
    }

    public static final class Site extends BlockSettingsItem {
        @SerializedName("category")
        private String[] category;

        public final String[] getCategory() {
            return this.category;
        }

        public final void setCategory(String[] category) {
            this.category = category;
        }
    }

    /**
     * Adds "method" on top of the inherited "module" flag.
     */
    public static final class Video extends BlockSettingsItem {
        @SerializedName("method")
        private String method;

        public final String getMethod() {
            return this.method;
        }

        public final void setMethod(String method) {
            this.method = method;
        }
    }
}
