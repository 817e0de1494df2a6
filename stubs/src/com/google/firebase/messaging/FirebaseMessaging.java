// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging): topic subscriptions need
// Google's FCM servers and a Firebase project, neither of which is here, so each request fails at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return new Task<>(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return new Task<>(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
