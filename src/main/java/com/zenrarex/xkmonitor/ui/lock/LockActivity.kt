/*
 * Shows a full-screen block notice whose icon, title, message and optional action are chosen by
 * the integer type code in the launching intent. onCreate reads EXTRA_TYPE and fills the
 * data-binding variables symbol, title, message and function from string and mipmap resources. App
 * types resolve EXTRA_PACKAGE_NAME to an app label, and URL types show EXTRA_URL as the title.
 * Several types wire the function button to close this screen and open either MainActivity in a
 * fresh task or a system settings page; most of the settings paths first pass App's
 * incapacitateMonitorManager a deadline two seconds ahead. The dismiss button finishes the
 * activity, and back presses are swallowed.
 */
package com.zenrarex.xkmonitor.ui.lock

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.hs.monitor.MonitorAdminReceiver
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Act
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.databinding.LayoutLockBinding
import com.zenrarex.xkmonitor.ui.main.MainActivity

/**
 * The activity is its own click listener only for the dismiss button; every function button gets
 * its own lambda inside onCreate.
 */
class LockActivity : Act(), View.OnClickListener {
    /**
     * Assigned in onCreate before any listener is attached, so onClick can read it without a null
     * check.
     */
    lateinit var binding: LayoutLockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be inflated and bound before any branch below writes binding variables
        // or attaches listeners to binding buttons.
        binding = DataBindingUtil.setContentView(this@LockActivity, R.layout.layout_lock)
        binding.btnDismiss.setOnClickListener(this)

        // This is Int? because of the safe call. A null intent gives null and a missing extra
        // gives -1; neither matches a constant, so both reach the else branch and close the screen
        // at once.
        val type = intent?.getIntExtra(EXTRA_TYPE, -1)
        when(type) {
            LockActivityTypeApp -> {
                binding.symbol = ContextCompat.getDrawable(this, R.mipmap.blocking_icon_app)
                val packageName = intent?.getStringExtra(EXTRA_PACKAGE_NAME)
                var title: String? = null
                // If the extra is absent, the title stays null and only the icon and message are
                // shown.
                if (packageName != null) {
                    try {
                        // getPackageInfo throws for a package that isn't installed. The empty
                        // catch swallows that, so the screen still appears, just without an app
                        // name.
                        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                        title = packageInfo.applicationInfo?.loadLabel(packageManager)?.toString()
                    } catch (_: Exception) {
                    }
                }
                binding.title = title
                binding.message = getString(R.string.BlockCustomApp)
            }
            LockActivityTypeAppAdult -> {
                binding.symbol = ContextCompat.getDrawable(this, R.mipmap.blocking_icon_app_19)
                val packageName = intent?.getStringExtra(EXTRA_PACKAGE_NAME)
                var title: String? = null
                if (packageName != null) {
                    try {
                        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
                        title = packageInfo.applicationInfo?.loadLabel(packageManager)?.toString()
                    } catch (_: Exception) {
                    }
                }
                binding.title = title
                binding.message = getString(R.string.BlockAdultApp)
            }
            // In-app purchase blocking ignores the package extra; both title and message come from
            // resources.
            LockActivityTypeAppBuy -> {
                binding.symbol = ContextCompat.getDrawable(this, R.mipmap.blocking_icon_buy)
                binding.title = getString(R.string.BlockInApp)
                binding.message = getString(R.string.BlockInAppDesc)
            }
            LockActivityTypeURL -> {
                binding.symbol = ContextCompat.getDrawable(this, R.mipmap.blocking_icon_site)
                // The raw extra is shown as the title without any parsing; a missing extra leaves
                // the title null.
                val url = intent?.getStringExtra(EXTRA_URL)
                binding.title = url
                binding.message = getString(R.string.BlockCustomSite)
            }
            LockActivityTypeURLAdult-> {
                binding.symbol = ContextCompat.getDrawable(this, R.mipmap.blocking_icon_site_19)
                val url = intent?.getStringExtra(EXTRA_URL)
                binding.title = url
                binding.message = getString(R.string.BlockAdultSite)
            }
            LockActivityTypeTimeZoneLock -> {
                binding.symbol = ContextCompat.getDrawable(this, R.mipmap.blocking_icon_lock)
                binding.message = getString(R.string.BlockLockTimeZone)

                // Only types that set function and attach a listener give the function button a
                // job. Types that skip this leave function unassigned and btnFunction without a
                // listener.
                binding.function = getString(R.string.GoUnlockAppList)
                binding.btnFunction.setOnClickListener {
                    finish()

                    // With NEW_TASK and CLEAR_TASK together, the task MainActivity starts in is
                    // cleared first, so MainActivity becomes its sole activity and CLEAR_TOP has
                    // nothing left to trim. The EXTRA_NAVIGATE value of 10 is passed as is for
                    // MainActivity to read.
                    var intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("EXTRA_NAVIGATE", 10)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }
            // Same button behaviour as the time-zone lock; only the icon and message differ.
            LockActivityTypeTimeLock -> {
                binding.symbol = ContextCompat.getDrawable(this, R.mipmap.blocking_icon_time)
                binding.message = getString(R.string.BlockTotalTimeOver)

                binding.function = getString(R.string.GoUnlockAppList)
                binding.btnFunction.setOnClickListener {
                    finish()

                    var intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("EXTRA_NAVIGATE", 10)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            }
            // Warning and several incapacitation types set no symbol and no function, so they show
            // text only and can be closed with the dismiss button.
            LockActivityTypeWarnWalk -> {
                binding.title = getString(R.string.WarningWalkTitle)
                binding.message = getString(R.string.WarningWalk)
            }
            LockActivityTypeIncapacitate_ServerTime -> {
                binding.title = getString(R.string.BlockIncapacitateTitle)
                binding.message = getString(R.string.BlockIncapacitateServerTime)
            }
            LockActivityTypeIncapacitate_Overlay -> {
                binding.title = getString(R.string.BlockIncapacitateTitle)
                binding.message = getString(R.string.BlockIncapacitateOverlay)

                binding.function = getString(R.string.BlockIncapacitateSetPermissionFunction)
                binding.btnFunction.setOnClickListener {
                    // The overlay-permission settings action only exists from API 23. Below that,
                    // the click does nothing and this screen stays open.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        finish()
                        // packageName here is this activity's own package, not the blocked app's,
                        // because no local variable of that name exists in this branch.
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        (this@LockActivity.applicationContext as App).incapacitateMonitorManager.setDisableCheckAppMonitorToElapsedTime(SystemClock.elapsedRealtime() + 2000)
                        // The deadline sits on the elapsedRealtime clock and is set before the
                        // settings screen opens. For example, a tap at 50,000 ms of uptime passes
                        // 52,000.
                        startActivity(intent)
                    }
                }
            }
            LockActivityTypeIncapacitate_AppMonitor -> {
                binding.title = getString(R.string.BlockIncapacitateTitle)
                binding.message = getString(R.string.BlockIncapacitateAppMonitor)

                binding.function = getString(R.string.BlockIncapacitateSetPermissionFunction)
                binding.btnFunction.setOnClickListener {
                    finish()

                    var app = this@LockActivity.applicationContext as App
                    // Accessibility is checked first. Only when it is already enabled does the
                    // button go on to the usage-access page.
                    if(!app.isAccessibilityServiceEnabled()) {
                        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        app.incapacitateMonitorManager.setDisableCheckAppMonitorToElapsedTime(SystemClock.elapsedRealtime() + 2000)
                        startActivity(intent)
                    } else {
                        // Usage-access settings are first asked for with this app's package URI.
                        // If startActivity throws, the catch below retries with the plain action
                        // and no URI.
                        try {
                            var intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.parse("package:$packageName"))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            app.incapacitateMonitorManager.setDisableCheckAppMonitorToElapsedTime(SystemClock.elapsedRealtime() + 2000)
                            startActivity(intent)
                        } catch (_:Exception) {
                            // The fallback sets the same flags and the same two-second deadline,
                            // so the screen that opens gets the same treatment either way.
                            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            app.incapacitateMonitorManager.setDisableCheckAppMonitorToElapsedTime(SystemClock.elapsedRealtime() + 2000)
                            startActivity(intent)
                        }
                    }
                }
            }
            // Opens the general accessibility settings list, with no package URI.
            LockActivityTypeIncapacitate_Accessibility -> {
                binding.title = getString(R.string.BlockIncapacitateTitle)
                binding.message = getString(R.string.BlockIncapacitateAccessibility)

                binding.function = getString(R.string.BlockIncapacitateSetPermissionFunction)
                binding.btnFunction.setOnClickListener {
                    finish()

                    val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    var app = this@LockActivity.applicationContext as App
                    app.incapacitateMonitorManager.setDisableCheckAppMonitorToElapsedTime(SystemClock.elapsedRealtime() + 2000)
                    startActivity(intent)
                }
            }
            // Same two-step usage-access launch as the second half of the app-monitor branch,
            // without the accessibility check.
            LockActivityTypeIncapacitate_UsageStats -> {
                binding.title = getString(R.string.BlockIncapacitateTitle)
                binding.message = getString(R.string.BlockIncapacitateUsageStats)

                binding.function = getString(R.string.BlockIncapacitateSetPermissionFunction)
                binding.btnFunction.setOnClickListener {
                    finish()

                    // Any exception inside this block, including one from startActivity, sends
                    // control to the plain-action retry.
                    try {
                        var intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.parse("package:$packageName"))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        var app = this@LockActivity.applicationContext as App
                        app.incapacitateMonitorManager.setDisableCheckAppMonitorToElapsedTime(SystemClock.elapsedRealtime() + 2000)
                        startActivity(intent)
                    } catch (_: Exception) {
                        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        var app = this@LockActivity.applicationContext as App
                        app.incapacitateMonitorManager.setDisableCheckAppMonitorToElapsedTime(SystemClock.elapsedRealtime() + 2000)
                        startActivity(intent)
                    }
                }
            }
            // Unlike the other settings paths, this one adds no task flags and does not call
            // incapacitateMonitorManager before launching.
            LockActivityTypeIncapacitate_DeviceAdmin -> {
                binding.title = getString(R.string.BlockIncapacitateTitle)
                binding.message = getString(R.string.BlockIncapacitateDeviceAdmin)

                binding.function = getString(R.string.BlockIncapacitateSetPermissionFunction)
                binding.btnFunction.setOnClickListener {
                    finish()

                    // The component must name MonitorAdminReceiver so the system knows which admin
                    // to ask the user to activate.
                    var deviceAdmin = ComponentName(this@LockActivity, MonitorAdminReceiver::class.java)
                    val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, deviceAdmin)
                    // startActivity still works after finish() here, because the activity is only
                    // marked to close and its context stays usable within this callback.
                    startActivity(intent)
                }
            }
            // Both "Try" types are informational: a fixed title plus a message, with no function
            // action.
            LockActivityTypeIncapacitate_TryAccessibility -> {
                binding.title = getString(R.string.BlockIncapacitateTitle)
                binding.message = getString(R.string.BlockIncapacitateTryAccessibility)
            }
            LockActivityTypeIncapacitate_TryUninstall -> {
                binding.title = getString(R.string.BlockIncapacitateTitle)
                binding.message = getString(R.string.BlockIncapacitateTryUninstall)
            }
            else -> {
                // The return ends onCreate for unknown or missing type codes, so nothing further
                // runs on a screen that is already closing.
                finish()
                return
            }
        }
    }

    /**
     * Compares by reference with the dismiss button, the only view that registers this listener in
     * onCreate.
     */
    override fun onClick(target: View?) {
        if (target == binding.btnDismiss) {
            finish()
        }
    }

    /**
     * Leaving out the super call is what stops the default back handling from finishing the
     * activity.
     */
    override fun onBackPressed() {
        // Back navigation is disabled while the lock screen is shown
    }

    companion object {
        /**
         * These are the intent extra keys callers must use. EXTRA_TYPE takes one of the integer
         * codes below.
         */
        const val EXTRA_TYPE : String = "EXTRA_TYPE"
        const val EXTRA_PACKAGE_NAME : String = "EXTRA_PACKAGE_NAME"
        const val EXTRA_URL : String = "EXTRA_URL"

        /**
         * Each code is matched once in onCreate's when. A code not listed here falls into the else
         * branch and closes the screen immediately.
         */
        const val LockActivityTypeApp = 21
        const val LockActivityTypeAppAdult = 22
        const val LockActivityTypeAppBuy = 11
        const val LockActivityTypeTimeLock = 23
        const val LockActivityTypeTimeZoneLock = 24
        const val LockActivityTypeWarnWalk = 25

        const val LockActivityTypeURL = 27
        const val LockActivityTypeURLAdult = 28

        // 무력화
        const val LockActivityTypeIncapacitate_ServerTime = 29
        /**
         * The codes from 29 to 36 all share the BlockIncapacitateTitle title and differ only in
         * message and button action.
         */
        const val LockActivityTypeIncapacitate_Overlay = 30
        const val LockActivityTypeIncapacitate_AppMonitor = 31
        const val LockActivityTypeIncapacitate_Accessibility = 32
        const val LockActivityTypeIncapacitate_UsageStats = 33
        const val LockActivityTypeIncapacitate_DeviceAdmin = 34
        const val LockActivityTypeIncapacitate_TryAccessibility = 35
        const val LockActivityTypeIncapacitate_TryUninstall = 36
    }
}
