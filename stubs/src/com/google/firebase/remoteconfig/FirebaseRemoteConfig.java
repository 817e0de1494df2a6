// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served here): nothing
// is ever fetched and the app sets no defaults, so every key answers the static default, the empty string.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}
