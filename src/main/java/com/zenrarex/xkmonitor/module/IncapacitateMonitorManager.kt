package com.zenrarex.xkmonitor.module

/**
 * Watches the permissions the monitor needs (tamper checks). The app-monitor check is paused until
 * the given elapsed-realtime, so opening a settings screen is not taken for tampering.
 */
class IncapacitateMonitorManager {
    private var disableCheckAppMonitorToElapsedTime = 0L

    fun setDisableCheckAppMonitorToElapsedTime(elapsedRealtime: Long) {
        disableCheckAppMonitorToElapsedTime = elapsedRealtime
    }
}
