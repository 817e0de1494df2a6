package com.zenrarex.xkmonitor.module

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import com.hs.monitor.MonitorAdminReceiver
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Preference
import com.zenrarex.xkmonitor.ui.lock.LockActivity
import kotlin.math.abs

/**
 * Watches the permissions the monitor needs (tamper checks) and raises the ones turned off, as
 * LockActivity's types 29 to 36. The checks are paused until the given elapsed-realtime, so opening a
 * settings screen is not taken for tampering.
 */
class IncapacitateMonitorManager(private val app: App) {
    /**
     * Elapsed-realtime deadline. 0 means checks run from the start.
     */
    private var disableCheckAppMonitorToElapsedTime = 0L
    // The guards found off at the last check: each is raised once, and again after it held.
    private val off = HashSet<Int>()

    /**
     * Replaces the deadline, so a later call can shorten a pause as well as extend it. With now +
     * 2000, checks pause for 2 seconds.
     */
    fun setDisableCheckAppMonitorToElapsedTime(elapsedRealtime: Long) {
        disableCheckAppMonitorToElapsedTime = elapsedRealtime
    }

    fun check() {
        // A paused check leaves off unchanged, so a guard turned off during the pause is raised at
        // the first check after it.
        if (isPaused()) return
        val now = guardsOff()
        // If off holds {31} and now is {31, 34}, only 34 is raised. If 31 is back on at a later
        // check, it drops out of off and is raised again when it next turns off.
        now.filter { it !in off }.forEach { raise(it) }
        // Cleared even when a raise returned false, so that guard is not raised again while it
        // stays off.
        off.clear()
        off.addAll(now)
    }

    /**
     * Sends the alert of this type to the accessibility service: a lock when guarding against being
     * disabled was chosen at install, else a notification. Answers false while paused.
     */
    fun raise(type: Int, packageName: String? = app.accessibilityManager.foregroundPackage): Boolean {
        if (isPaused()) return false
        // canBlock follows the choice made at install, and is read at each raise.
        app.accessibilityManager.lock(type, packageName, canBlock = Preference.getActiveDisableIncapacitateApp(app))
        return true
    }

    /**
     * Elapsed time, so changing the device clock neither ends nor extends a pause.
     */
    private fun isPaused() = SystemClock.elapsedRealtime() < disableCheckAppMonitorToElapsedTime

    private fun guardsOff(): Set<Int> {
        val accessibility = !app.isAccessibilityServiceEnabled()
        // Any mode but allowed, the default mode included, counts as off.
        val usageStats = (app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName) != AppOpsManager.MODE_ALLOWED
        val admin = (app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager)
            .isAdminActive(ComponentName(app, MonitorAdminReceiver::class.java))
        // With no network time known, the clock check is skipped.
        val serverTime = app.networkTimeStamp
        return setOfNotNull(
            LockActivity.LockActivityTypeIncapacitate_ServerTime.takeIf {
                // The gap is taken both ways. If the clocks are 11 minutes apart it is raised; if
                // they are exactly 10 minutes apart it is not.
                serverTime != null && abs(serverTime - System.currentTimeMillis()) > MAX_CLOCK_DIFFERENCE
            },
            LockActivity.LockActivityTypeIncapacitate_Overlay.takeIf { Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(app) },
            when {
                // With both off, one AppMonitor alert is raised instead of two.
                accessibility && usageStats -> LockActivity.LockActivityTypeIncapacitate_AppMonitor
                accessibility -> LockActivity.LockActivityTypeIncapacitate_Accessibility
                usageStats -> LockActivity.LockActivityTypeIncapacitate_UsageStats
                else -> null
            },
            LockActivity.LockActivityTypeIncapacitate_DeviceAdmin.takeIf { !admin },
        )
    }

    companion object {
        // How far the device's clock may be from the server's.
        const val MAX_CLOCK_DIFFERENCE = 10 * 60 * 1000L
    }
}
