package com.hs.monitor;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.coroutines.Continuation;

/**
 * Callbacks that receive accessibility events. The methods taking a Continuation are Kotlin
 * suspend functions.
 */
public interface AccessibilityMonitorListener {
    void onAccessibilityStartCommand(AccessibilityService service, Intent intent, int flags, int startId);

    boolean onAccessibilityViewClicked(String packageName, String className, String text);

    /**
     * Returns either the resulting Boolean or the coroutine suspension marker, so callers must not
     * cast the result directly.
     */
    Object onAccessibilityWindowContentChanged(String packageName, String className, AccessibilityNodeInfo rootNode, Continuation<? super Boolean> continuation);

    /**
     * Same suspend contract as the content-changed callback: the result is a Boolean or the
     * suspension marker.
     */
    Object onAccessibilityWindowStateChanged(String packageName, String className, AccessibilityNodeInfo rootNode, Continuation<? super Boolean> continuation);
}
