package com.zenrarex.xkmonitor.module

import android.content.Intent
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.ui.lock.LockActivity

/**
 * Shows a lock over other apps, one method per lock type of LockActivity.
 */
class LockManager(private val app: App) {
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

    // For now the lock opens as LockActivity, which draws every type.
    private fun show(type: Int, packageName: String? = null, url: String? = null) {
        app.startActivity(Intent(app, LockActivity::class.java)
            .putExtra(LockActivity.EXTRA_TYPE, type)
            .putExtra(LockActivity.EXTRA_PACKAGE_NAME, packageName)
            .putExtra(LockActivity.EXTRA_URL, url)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
    }
}
