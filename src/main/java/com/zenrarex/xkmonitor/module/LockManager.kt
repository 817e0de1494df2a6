package com.zenrarex.xkmonitor.module

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.hs.monitor.MonitorAdminReceiver
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.databinding.LayoutLockBinding
import com.zenrarex.xkmonitor.ui.lock.LockActivity
import com.zenrarex.xkmonitor.ui.main.MainActivity

/**
 * Shows a lock over other apps, one method per lock type of LockActivity: the lock layout with the
 * type's symbol, title, message and function button, in a window of its own until its dismiss
 * button (or the next lock) removes it.
 */
class LockManager(private val app: App) {
    /**
     * Lazy, so the service is only fetched when the first lock shows.
     */
    private val windowManager by lazy { app.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    /**
     * At most one lock window at a time. Null when none is shown.
     */
    private var lockView: View? = null

    fun showLockIAPView() = show(LockActivity.LockActivityTypeAppBuy)
    fun showLockBlockUserAppView(packageName: String?) = show(LockActivity.LockActivityTypeApp, packageName)
    fun showLockBlockAdultAppView(packageName: String?) = show(LockActivity.LockActivityTypeAppAdult, packageName)
    fun showLockBlockOverTimeView(isSchedule: Boolean) =
        show(if (isSchedule) LockActivity.LockActivityTypeTimeZoneLock else LockActivity.LockActivityTypeTimeLock)
    fun showLockBlockStepView() = show(LockActivity.LockActivityTypeWarnWalk)
    fun showLockBlockUserSiteView(packageName: String?, url: String?) = show(LockActivity.LockActivityTypeURL, packageName, url)
    fun showLockBlockAdultSiteView(packageName: String?, url: String?) = show(LockActivity.LockActivityTypeURLAdult, packageName, url)
    fun showLockBlockIncapacitateServerTime() = show(LockActivity.LockActivityTypeIncapacitate_ServerTime)
    fun showLockBlockIncapacitateOverlay() = show(LockActivity.LockActivityTypeIncapacitate_Overlay)
    fun showLockBlockIncapacitateAppMonitor() = show(LockActivity.LockActivityTypeIncapacitate_AppMonitor)
    fun showLockBlockIncapacitateAccessibility() = show(LockActivity.LockActivityTypeIncapacitate_Accessibility)
    fun showLockBlockIncapacitateUsageStats() = show(LockActivity.LockActivityTypeIncapacitate_UsageStats)
    fun showLockBlockIncapacitateDeviceAdmin() = show(LockActivity.LockActivityTypeIncapacitate_DeviceAdmin)
    fun showLockBlockIncapacitateTryAccessibility() = show(LockActivity.LockActivityTypeIncapacitate_TryAccessibility)
    fun showLockBlockIncapacitateTryUninstall() = show(LockActivity.LockActivityTypeIncapacitate_TryUninstall)

    /**
     * Safe to call with nothing shown.
     */
    fun hide() {
        lockView?.let { windowManager.removeView(it) }
        lockView = null
    }

    private fun show(type: Int, packageName: String? = null, url: String? = null) {
        // The previous lock is removed first, so windows never stack and none is left without a
        // reference.
        hide()
        // The application context carries no activity theme. Wrapping it applies AppTheme to the
        // inflated views.
        val binding = LayoutLockBinding.inflate(LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)))
        // Null when there is no package or it is not installed. The title is then empty.
        val label = packageName?.let {
            try {
                app.packageManager.getApplicationInfo(it, 0).loadLabel(app.packageManager).toString()
            } catch (_: PackageManager.NameNotFoundException) {
                null
            }
        }
        // Each triple is symbol, title and message. Types not listed, unknown ones included, fall
        // to else with a tamper message.
        val (symbol, title, message) = when (type) {
            LockActivity.LockActivityTypeApp -> Triple(R.mipmap.blocking_icon_app, label, R.string.BlockCustomApp)
            LockActivity.LockActivityTypeAppAdult -> Triple(R.mipmap.blocking_icon_app_19, label, R.string.BlockAdultApp)
            LockActivity.LockActivityTypeAppBuy -> Triple(R.mipmap.blocking_icon_buy, app.getString(R.string.BlockInApp), R.string.BlockInAppDesc)
            LockActivity.LockActivityTypeURL -> Triple(R.mipmap.blocking_icon_site, url, R.string.BlockCustomSite)
            LockActivity.LockActivityTypeURLAdult -> Triple(R.mipmap.blocking_icon_site_19, url, R.string.BlockAdultSite)
            LockActivity.LockActivityTypeTimeZoneLock -> Triple(R.mipmap.blocking_icon_lock, null, R.string.BlockLockTimeZone)
            LockActivity.LockActivityTypeTimeLock -> Triple(R.mipmap.blocking_icon_time, null, R.string.BlockTotalTimeOver)
            LockActivity.LockActivityTypeWarnWalk -> Triple(null, app.getString(R.string.WarningWalkTitle), R.string.WarningWalk)
            else -> Triple(null, app.getString(R.string.BlockIncapacitateTitle), incapacitateMessage(type))
        }
        // A null symbol sets a null drawable, as for the walking warning and the tamper types.
        binding.symbol = symbol?.let { ContextCompat.getDrawable(app, it) }
        binding.title = title
        binding.message = app.getString(message)
        // Only types with an intent get a function button. App, site, purchase, walking,
        // server-time and try types have none.
        functionIntent(type)?.let { intent ->
            val timeLock = type == LockActivity.LockActivityTypeTimeLock || type == LockActivity.LockActivityTypeTimeZoneLock
            binding.function = app.getString(if (timeLock) R.string.GoUnlockAppList else R.string.BlockIncapacitateSetPermissionFunction)
            binding.btnFunction.setOnClickListener {
                hide()
                // As in LockActivity: a settings screen opened from here is not taken for tampering.
                if (!timeLock && type != LockActivity.LockActivityTypeIncapacitate_DeviceAdmin) {
                    // Pauses tamper checks for 2 seconds. Time locks and the device-admin screen
                    // do not pause them.
                    app.incapacitateMonitorManager.setDisableCheckAppMonitorToElapsedTime(SystemClock.elapsedRealtime() + 2000)
                }
                app.startActivity(intent)
            }
        }
        binding.btnDismiss.setOnClickListener { hide() }
        // Applies the values now, so the views are filled before the window is added.
        binding.executePendingBindings()
        @Suppress("DEPRECATION")
        val windowType = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
        // Full screen with no not-focusable or not-touchable flag, so the lock takes touches and
        // key focus from the app beneath.
        windowManager.addView(binding.root, WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT, windowType, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT))
        // Set only after addView returns, so a failed add leaves no view for hide to remove.
        lockView = binding.root
    }

    // What the function button opens: the allowed apps for the time locks, the settings screen that
    // repairs a guard.
    private fun functionIntent(type: Int): Intent? = when (type) {
        LockActivity.LockActivityTypeTimeLock, LockActivity.LockActivityTypeTimeZoneLock ->
            Intent(app, MainActivity::class.java).putExtra("EXTRA_NAVIGATE", 10)
        LockActivity.LockActivityTypeIncapacitate_Overlay -> Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${app.packageName}"))
        // AppMonitor means both are off. Accessibility is sent first, then usage access once
        // accessibility is back.
        LockActivity.LockActivityTypeIncapacitate_AppMonitor ->
            Intent(if (app.isAccessibilityServiceEnabled()) Settings.ACTION_USAGE_ACCESS_SETTINGS else Settings.ACTION_ACCESSIBILITY_SETTINGS)
        LockActivity.LockActivityTypeIncapacitate_Accessibility -> Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        LockActivity.LockActivityTypeIncapacitate_UsageStats -> Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        LockActivity.LockActivityTypeIncapacitate_DeviceAdmin -> Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(app, MonitorAdminReceiver::class.java))
        else -> null
    }?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    companion object {
        // The message of a tamper type, 29 to 36.
        @JvmStatic
        fun incapacitateMessage(type: Int): Int = when (type) {
            LockActivity.LockActivityTypeIncapacitate_ServerTime -> R.string.BlockIncapacitateServerTime
            LockActivity.LockActivityTypeIncapacitate_Overlay -> R.string.BlockIncapacitateOverlay
            LockActivity.LockActivityTypeIncapacitate_AppMonitor -> R.string.BlockIncapacitateAppMonitor
            LockActivity.LockActivityTypeIncapacitate_Accessibility -> R.string.BlockIncapacitateAccessibility
            LockActivity.LockActivityTypeIncapacitate_UsageStats -> R.string.BlockIncapacitateUsageStats
            LockActivity.LockActivityTypeIncapacitate_DeviceAdmin -> R.string.BlockIncapacitateDeviceAdmin
            LockActivity.LockActivityTypeIncapacitate_TryAccessibility -> R.string.BlockIncapacitateTryAccessibility
            else -> R.string.BlockIncapacitateTryUninstall
        }
    }
}
