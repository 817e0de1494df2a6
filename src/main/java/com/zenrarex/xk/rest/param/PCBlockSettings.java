/*
 * Gson-mapped blocking settings split into five sections: site, search_keyword, program, stream
 * and video. search_keyword and stream use the base BlockSettingsItem as is. site, program and
 * video use nested subclasses that add a category list, a mode with a redirect URL, or a method
 * string.
 */
package com.zenrarex.xk.rest.param;

import com.google.gson.annotations.SerializedName;

public final class PCBlockSettings {

    @SerializedName("site")
    private Site site;

    @SerializedName("search_keyword")
    private BlockSettingsItem searchKeyword;

    @SerializedName("program")
    private Program program;

    /**
     * The JSON key is stream, but the field and its accessors are named ucc.
     */
    @SerializedName("stream")
    private BlockSettingsItem ucc;

    @SerializedName("video")
    private Video video;

    public final Program getProgram() {
        return program;
    }

    public final void setProgram(Program program) {
        this.program = program;
    }

    public final BlockSettingsItem getSearchKeyword() {
        return searchKeyword;
    }

    public final void setSearchKeyword(BlockSettingsItem searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    public final Site getSite() {
        return site;
    }

    public final void setSite(Site site) {
        this.site = site;
    }

    public final BlockSettingsItem getUcc() {
        return ucc;
    }

    public final void setUcc(BlockSettingsItem ucc) {
        this.ucc = ucc;
    }

    public final Video getVideo() {
        return video;
    }

    public final void setVideo(Video video) {
        this.video = video;
    }

    /**
     * These nested Site, Video and Program classes are distinct from the MonitorReport types with
     * the same simple names in this package, so code that uses both must qualify them.
     */
    public static final class Site extends BlockSettingsItem {

        @SerializedName("category")
        private String[] category;

        @SerializedName("mode")
        private String mode;

        /**
         * Stored as received; nothing here parses or validates it.
         */
        @SerializedName("redirect_url")
        private String redirectUrl;

        /**
         * Returns the stored array itself, not a copy.
         */
        public final String[] getCategory() {
            return category;
        }

        public final void setCategory(String[] category) {
            this.category = category;
        }

        public final String getMode() {
            return mode;
        }

        public final void setMode(String mode) {
            this.mode = mode;
        }

        public final String getRedirectUrl() {
            return redirectUrl;
        }

        public final void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }

    public static final class Video extends BlockSettingsItem {

        @SerializedName("method")
        private String method;

        public final String getMethod() {
            return method;
        }

        public final void setMethod(String method) {
            this.method = method;
        }
    }

    public static final class Program extends BlockSettingsItem {

        @SerializedName("category")
        private String[] category;

        public final String[] getCategory() {
            return category;
        }

        public final void setCategory(String[] category) {
            this.category = category;
        }
    }
}
