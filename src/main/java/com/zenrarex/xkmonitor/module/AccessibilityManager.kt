package com.zenrarex.xkmonitor.module

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.accessibility.AccessibilityNodeInfo
import com.hs.monitor.AccessibilityMonitorListener
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.ui.SplashActivity
import com.zenrarex.xkmonitor.ui.lock.LockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Turns accessibility-service start commands into lock screens or a return to the main screen.
 * Each lock uses an overlay when drawing over other apps is allowed, and LockActivity when it is
 * not.
 */
open class AccessibilityManager constructor(val app: App) : AccessibilityMonitorListener{

    override fun onAccessibilityStartCommand(
        accessibilityService: AccessibilityService,
        intent: Intent?,
        flags: Int,
        startId: Int
    ) {
        when (intent?.action) {
            "ACTION_LOCK" -> {
                val packageName = intent.getStringExtra("EXTRA_PACKAGE_NAME")
                val type = intent.getIntExtra("EXTRA_TYPE",-1)

                // A missing or negative EXTRA_TYPE ends handling before any package reset or home
                // action happens.
                if(type < 0) return

                // The target package's own launch task is restarted and reset first, so the app
                // comes back at its entry screen instead of where it was blocked. This app's own
                // package is excluded so it does not relaunch itself.
                if(packageName != null && packageName != app.packageName){
                    resetPackage(accessibilityService, packageName)
                }

                // The blocked app is sent to the background unless it is already a home screen or
                // this app itself. A missing package name always triggers the home action.
                if(packageName == null || (!app.isHome(packageName) && packageName != app.packageName)){
                    accessibilityService.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME)
                }

                // Unknown type numbers fall through with no lock shown, but the reset and home
                // action above have already run.
                when(type){
                    11 -> showLockIAP(accessibilityService)
                    22 -> showLockAdultApp(accessibilityService, packageName)
                    21 -> showLockUserApp(accessibilityService, packageName)
                    23 -> showLockOverTime(accessibilityService)
                    24 -> showLockSchedule(accessibilityService)
                    25 -> showLockStep(accessibilityService)
                    28 -> {
                        val url = intent.getStringExtra("EXTRA_URL")
                        showLockAdultSite(accessibilityService, packageName, url)
                    }
                    27 -> {
                        val url = intent.getStringExtra("EXTRA_URL")
                        showLockUserSite(accessibilityService, packageName, url)
                    }
                    // For types 29 to 36, a lock is shown only when EXTRA_CAN_BLOCK is true.
                    // Otherwise the same type number is passed to the notification instead. A
                    // missing extra counts as false.
                    29 ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateTimeSync(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }

                    30 -> {
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateOverlay(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }
                    31 -> {
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateAppMonitor(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }
                    34 ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateDeviceAdmin(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }

                    32 ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateAccessibilityService(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }

                    33 ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateUsageStatManager(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }

                    35 ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateTryAccessibilityService(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }
                    36 ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateTryUnInstall(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }
                }
            }

            "ACTION_START_MAIN" -> {
                val packageName = intent.getStringExtra("EXTRA_PACKAGE_NAME")

                if(packageName != null && packageName != app.packageName){
                    resetPackage(accessibilityService, packageName)
                }

                // Unlike ACTION_LOCK, this does not exempt this app's own package from the home
                // action.
                if(packageName == null|| !app.isHome(packageName)){
                    accessibilityService.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME)
                }

                val mainIntent = Intent(app, SplashActivity::class.java)
                // NEW_TASK is required when starting an activity from a service. CLEAR_TOP and
                // SINGLE_TOP bring back an existing splash instance rather than adding another.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                mainIntent.addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                )

                CoroutineScope(Dispatchers.Main).launch {
                    // The half-second wait gives the home action above time to finish, so the
                    // splash screen is not covered by the launcher coming to the front.
                    delay(500)
                    accessibilityService.startActivity(mainIntent)
                }
            }
        }
    }

    /**
     * Does nothing when the package has no launch intent, for example a package with no launcher
     * activity.
     */
    fun resetPackage(service: AccessibilityService, packageName: String){
        val homeIntent = app.packageManager.getLaunchIntentForPackage(packageName)
        if(homeIntent != null){
            // With the home category and the reset-task flags added, the package's existing task
            // is cleared back to its root when it is brought forward.
            homeIntent.addCategory(Intent.CATEGORY_HOME)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            service.startActivity(homeIntent)
        }
    }

    /**
     * Below Android M the overlay permission is granted at install time, so it counts as allowed.
     * From M on it is a runtime setting that the user can revoke.
     */
    fun isCanOverlay(): Boolean{
        return if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            true
        } else{
            return Settings.canDrawOverlays(app)
        }
    }

    /**
     * Fallback for when overlays are not allowed. The type number sent here matches the
     * ACTION_LOCK type that led to this call, so LockActivity can choose the same screen. The
     * package name is attached only when it is non-null.
     */
    fun showLockActivity(service: AccessibilityService, type: Int, packageName: String? = null, url: String? = null) {
        val lockIntent = Intent(app, LockActivity::class.java)
        lockIntent.putExtra("EXTRA_TYPE", type)
        // NEW_TASK is required because the activity is started from a service context, not from an
        // activity. CLEAR_TOP with SINGLE_TOP reuses an existing LockActivity instead of stacking
        // a second one.
        lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        lockIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        lockIntent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        )

        if(packageName != null) lockIntent.putExtra("EXTRA_PACKAGE_NAME", packageName)

        CoroutineScope(Dispatchers.Main).launch {
            // Same half-second delay as the splash launch, so the lock screen appears after the
            // home action rather than under the launcher.
            delay(500)
            service.startActivity(lockIntent)
        }
    }

    fun showLockIAP(service: AccessibilityService){
        if(isCanOverlay()) {
            app.lockManager.showLockIAPView()
        } else{
            showLockActivity(service, 11)
        }
    }

    fun showLockAdultApp(service: AccessibilityService, packageName: String?) {
        if(isCanOverlay()) {
            app.lockManager.showLockBlockAdultAppView(packageName)
        }else{
            showLockActivity(service, 22, packageName)
        }
    }

    fun showLockUserApp(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockUserAppView(packageName)
        }else{
            showLockActivity(service, 21, packageName)
        }
    }

    /**
     * Overtime and schedule locks share one overlay view. The boolean picks the schedule variant,
     * false here and true in showLockSchedule.
     */
    fun showLockOverTime(service: AccessibilityService){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockOverTimeView(false)
        }else{
            showLockActivity(service, 23)
        }
    }

    fun showLockSchedule(service: AccessibilityService){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockOverTimeView(true)
        }else{
            showLockActivity(service, 24)
        }
    }
    fun showLockStep(service: AccessibilityService){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockStepView()
        }else{
            showLockActivity(service, 25)
        }
    }
    /**
     * The URL is passed to the overlay view together with the package that opened it.
     */
    fun showLockAdultSite(service: AccessibilityService, packageName: String?, url: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockAdultSiteView(packageName, url)
        }else{
            showLockActivity(service, 28, packageName, url)
        }
    }
    fun showLockUserSite(service: AccessibilityService, packageName: String?, url: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockUserSiteView(packageName, url)
        }else{
            showLockActivity(service, 27, packageName, url)
        }
    }

    /**
     * The overlay path ignores packageName. Only the LockActivity fallback receives it.
     */
    fun showLockIncapacitateTimeSync(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateServerTime()
        }else{
            showLockActivity(service, 29, packageName)
        }
    }

    fun showLockIncapacitateOverlay(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateOverlay()
        }else{
            showLockActivity(service, 30, packageName)
        }
    }

    fun showLockIncapacitateAppMonitor(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateAppMonitor()
        }else{
            showLockActivity(service, 31, packageName)
        }
    }

    fun showLockIncapacitateDeviceAdmin(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateDeviceAdmin()
        }else{
            showLockActivity(service, 34, packageName)
        }
    }

    fun showLockIncapacitateAccessibilityService(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateAccessibility()
        }else{
            showLockActivity(service, 32, packageName)
        }
    }

    fun showLockIncapacitateUsageStatManager(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()){
            app.lockManager.showLockBlockIncapacitateUsageStats()
        }else{
            showLockActivity(service, 33, packageName)
        }
    }

    fun showLockIncapacitateTryAccessibilityService(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateTryAccessibility()
        }else{
            showLockActivity(service, 35, packageName)
        }
    }

    fun showLockIncapacitateTryUnInstall(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateTryUninstall()
        }else{
            showLockActivity(service, 36, packageName)
        }
    }

    // The events below are not acted on yet: each answers false, "not handled".
    override fun onAccessibilityViewClicked(packageName: String?, className: String?, text: String?): Boolean = false

    override suspend fun onAccessibilityWindowContentChanged(packageName: String?, className: String?, rootNode: AccessibilityNodeInfo?): Boolean = false

    override suspend fun onAccessibilityWindowStateChanged(packageName: String?, className: String?, rootNode: AccessibilityNodeInfo?): Boolean = false

    companion object

}
