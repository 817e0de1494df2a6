package com.hs.monitor

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.view.accessibility.AccessibilityEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The monitor's accessibility service: hands its start commands and the window and click events to
 * the application's AccessibilityMonitorListener.
 */
class MonitorAccessibilityService : AccessibilityService() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val listener: AccessibilityMonitorListener?
        get() = (application as MonitorApplication).accessibilityMonitorListener

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        listener?.onAccessibilityStartCommand(this, intent, flags, startId)
        return START_NOT_STICKY
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        val listener = listener ?: return
        val packageName = event?.packageName?.toString() ?: return
        val className = event.className?.toString()
        when (event.eventType) {
            AccessibilityEvent.TYPE_VIEW_CLICKED -> listener.onAccessibilityViewClicked(packageName, className, event.text.joinToString(" "))
            AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> {
                val root = rootInActiveWindow
                scope.launch { listener.onAccessibilityWindowStateChanged(packageName, className, root) }
            }
            AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED -> {
                val root = rootInActiveWindow
                scope.launch { listener.onAccessibilityWindowContentChanged(packageName, className, root) }
            }
        }
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
