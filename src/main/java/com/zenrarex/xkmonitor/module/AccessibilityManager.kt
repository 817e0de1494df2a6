package com.zenrarex.xkmonitor.module

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import android.provider.Settings
import android.view.accessibility.AccessibilityNodeInfo
import com.hs.monitor.AccessibilityMonitorListener
import com.hs.monitor.MonitorAccessibilityService
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.param.IAPMarket
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.ui.SplashActivity
import com.zenrarex.xkmonitor.ui.lock.LockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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
                    LockActivity.LockActivityTypeAppBuy -> showLockIAP(accessibilityService)
                    LockActivity.LockActivityTypeAppAdult -> showLockAdultApp(accessibilityService, packageName)
                    LockActivity.LockActivityTypeApp -> showLockUserApp(accessibilityService, packageName)
                    LockActivity.LockActivityTypeTimeLock -> showLockOverTime(accessibilityService)
                    LockActivity.LockActivityTypeTimeZoneLock -> showLockSchedule(accessibilityService)
                    LockActivity.LockActivityTypeWarnWalk -> showLockStep(accessibilityService)
                    LockActivity.LockActivityTypeURLAdult -> {
                        val url = intent.getStringExtra("EXTRA_URL")
                        showLockAdultSite(accessibilityService, packageName, url)
                    }
                    LockActivity.LockActivityTypeURL -> {
                        val url = intent.getStringExtra("EXTRA_URL")
                        showLockUserSite(accessibilityService, packageName, url)
                    }
                    // For types 29 to 36, a lock is shown only when EXTRA_CAN_BLOCK is true.
                    // Otherwise the same type number is passed to the notification instead. A
                    // missing extra counts as false.
                    LockActivity.LockActivityTypeIncapacitate_ServerTime ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateTimeSync(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }

                    LockActivity.LockActivityTypeIncapacitate_Overlay -> {
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateOverlay(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }
                    LockActivity.LockActivityTypeIncapacitate_AppMonitor -> {
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateAppMonitor(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }
                    LockActivity.LockActivityTypeIncapacitate_DeviceAdmin ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateDeviceAdmin(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }

                    LockActivity.LockActivityTypeIncapacitate_Accessibility ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateAccessibilityService(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }

                    LockActivity.LockActivityTypeIncapacitate_UsageStats ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateUsageStatManager(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }

                    LockActivity.LockActivityTypeIncapacitate_TryAccessibility ->{
                        val canBlock = intent.getBooleanExtra("EXTRA_CAN_BLOCK",false)
                        if(canBlock){
                            showLockIncapacitateTryAccessibilityService(accessibilityService, packageName)
                        } else{
                            app.showIncapacitateNotification(type)
                        }
                    }
                    LockActivity.LockActivityTypeIncapacitate_TryUninstall ->{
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
     * package name and the URL are attached only when they are non-null.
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
        if(url != null) lockIntent.putExtra("EXTRA_URL", url)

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
            showLockActivity(service, LockActivity.LockActivityTypeAppBuy)
        }
    }

    fun showLockAdultApp(service: AccessibilityService, packageName: String?) {
        if(isCanOverlay()) {
            app.lockManager.showLockBlockAdultAppView(packageName)
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeAppAdult, packageName)
        }
    }

    fun showLockUserApp(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockUserAppView(packageName)
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeApp, packageName)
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
            showLockActivity(service, LockActivity.LockActivityTypeTimeLock)
        }
    }

    fun showLockSchedule(service: AccessibilityService){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockOverTimeView(true)
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeTimeZoneLock)
        }
    }
    fun showLockStep(service: AccessibilityService){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockStepView()
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeWarnWalk)
        }
    }
    /**
     * The URL is passed to the overlay view together with the package that opened it.
     */
    fun showLockAdultSite(service: AccessibilityService, packageName: String?, url: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockAdultSiteView(packageName, url)
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeURLAdult, packageName, url)
        }
    }
    fun showLockUserSite(service: AccessibilityService, packageName: String?, url: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockUserSiteView(packageName, url)
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeURL, packageName, url)
        }
    }

    /**
     * The overlay path ignores packageName. Only the LockActivity fallback receives it.
     */
    fun showLockIncapacitateTimeSync(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateServerTime()
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeIncapacitate_ServerTime, packageName)
        }
    }

    fun showLockIncapacitateOverlay(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateOverlay()
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeIncapacitate_Overlay, packageName)
        }
    }

    fun showLockIncapacitateAppMonitor(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateAppMonitor()
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeIncapacitate_AppMonitor, packageName)
        }
    }

    fun showLockIncapacitateDeviceAdmin(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateDeviceAdmin()
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeIncapacitate_DeviceAdmin, packageName)
        }
    }

    fun showLockIncapacitateAccessibilityService(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateAccessibility()
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeIncapacitate_Accessibility, packageName)
        }
    }

    fun showLockIncapacitateUsageStatManager(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()){
            app.lockManager.showLockBlockIncapacitateUsageStats()
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeIncapacitate_UsageStats, packageName)
        }
    }

    fun showLockIncapacitateTryAccessibilityService(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateTryAccessibility()
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeIncapacitate_TryAccessibility, packageName)
        }
    }

    fun showLockIncapacitateTryUnInstall(service: AccessibilityService, packageName: String?){
        if(isCanOverlay()) {
            app.lockManager.showLockBlockIncapacitateTryUninstall()
        }else{
            showLockActivity(service, LockActivity.LockActivityTypeIncapacitate_TryUninstall, packageName)
        }
    }

    // The app in front, and the uptime up to which its use is counted (uptime, as the monitor's
    // checks, stands still while the phone sleeps). The events come on the main thread, as do the
    // monitor's checks.
    var foregroundPackage: String? = null
        private set
    private var countedUntil = SystemClock.uptimeMillis()
    private var lastUrl: String? = null
    private val inspectedApps = HashMap<String, Boolean>()
    private val inspectedSites = HashMap<String, Boolean>()
    private var iapMarkets: List<IAPMarket>? = null
    // View ids of browsers' address bars.
    private val urlBarIds = setOf("url_bar", "location_bar_edit_text", "url_field", "mozac_browser_toolbar_url_view")

    /**
     * A tap on this app's entry in the system settings is taken for a try to turn its accessibility
     * service off (type 35).
     */
    override fun onAccessibilityViewClicked(packageName: String?, className: String?, text: String?): Boolean {
        if (packageName != "com.android.settings" || text?.contains(app.getString(R.string.app_name)) != true) return false
        return app.licenseManager.isActiveLicense() && app.incapacitateMonitorManager.raise(35)
    }

    /**
     * A browser's address bar showing a blocked site (27) or one the server's inspection finds
     * harmful (28) locks it; a site the parent allowed never does. Answers whether it locked.
     */
    override suspend fun onAccessibilityWindowContentChanged(packageName: String?, className: String?, rootNode: AccessibilityNodeInfo?): Boolean {
        if (packageName == null || rootNode == null || !app.licenseManager.isActiveLicense()) return false
        val url = findNode(rootNode) { it.viewIdResourceName?.substringAfter(":id/") in urlBarIds }?.text?.toString()
        if (url.isNullOrEmpty() || url == lastUrl) return false
        lastUrl = url
        val sites = app.policy.userSites.orEmpty().filter { it.status == "enable" && it.url?.let { site -> url.contains(site) } == true }
        val type = when {
            sites.any { it.action == "allow" } -> return false
            sites.any { it.action == "block" } -> LockActivity.LockActivityTypeURL
            app.policy.blockSettings?.site?.module == true && inspect(inspectedSites, url) {
                ApiInstance.inspectSite(app, url).execute().body()?.harmful?.isNotEmpty() == true
            } -> LockActivity.LockActivityTypeURLAdult
            else -> return false
        }
        lock(type, packageName, url)
        return true
    }

    /**
     * An activity coming to the front counts the use of the one before it, then is locked when the
     * policy says so. Also locks an in-app purchase screen when the policy blocks purchases (11) and
     * raises the uninstall of this app (36). Answers whether it locked.
     */
    override suspend fun onAccessibilityWindowStateChanged(packageName: String?, className: String?, rootNode: AccessibilityNodeInfo?): Boolean {
        if (packageName == null || className == null || !app.licenseManager.isActiveLicense()) return false
        if (className.contains("Uninstall") && rootNode != null
            && findNode(rootNode) { it.text?.contains(app.getString(R.string.app_name)) == true } != null) {
            return app.incapacitateMonitorManager.raise(LockActivity.LockActivityTypeIncapacitate_TryUninstall, packageName)
        }
        if (app.policy.blockSettings?.inApp?.module == true
            && iapMarkets().any { it.packageName == packageName && it.className == className }) {
            lock(LockActivity.LockActivityTypeAppBuy, packageName)
            return true
        }
        // Dialogs, keyboards and the system's bars are no activity: the app in front stays.
        if (packageName == foregroundPackage || !isActivity(packageName, className)) return false
        countUsedTime()
        foregroundPackage = packageName
        val type = blockTypeOf(packageName) ?: timeLockTypeOf(packageName) ?: return false
        // The inspection may have taken a while: only the app still in front is locked.
        if (packageName != foregroundPackage) return false
        lock(type, packageName)
        return true
    }

    /**
     * Counts the app in front since the last count into today's used time (free apps and time with
     * the screen off don't count), then locks it if its time is up or a lock schedule has begun. The
     * monitor calls it regularly.
     */
    fun checkForeground() {
        countUsedTime()
        val packageName = foregroundPackage ?: return
        timeLockTypeOf(packageName)?.let { lock(it, packageName) }
    }

    fun countUsedTime() {
        val now = SystemClock.uptimeMillis()
        val screenOn = (app.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
        foregroundPackage?.let { if (screenOn && !isFree(it)) app.addUsedTimeMillis(now - countedUntil) }
        countedUntil = now
    }

    /**
     * Sends the lock to the accessibility service as ACTION_LOCK, and tells the server of a blocked
     * app, site or purchase. canBlock is EXTRA_CAN_BLOCK of the tamper types.
     */
    fun lock(type: Int, packageName: String?, url: String? = null, canBlock: Boolean = false) {
        app.startService(Intent(app, MonitorAccessibilityService::class.java).setAction("ACTION_LOCK")
            .putExtra("EXTRA_TYPE", type).putExtra("EXTRA_PACKAGE_NAME", packageName)
            .putExtra("EXTRA_URL", url).putExtra("EXTRA_CAN_BLOCK", canBlock))
        val productId = app.licenseManager.getProductId()
        val label = app.policy.appPolicy?.firstOrNull { it.packageName == packageName }?.labelName
        CoroutineScope(Dispatchers.IO).launch {
            try {
                when (type) {
                    LockActivity.LockActivityTypeApp, LockActivity.LockActivityTypeAppAdult -> ApiInstance.fetchMobileBlockApp(app, productId, if (type == LockActivity.LockActivityTypeApp) "block" else "adult", packageName!!, label)
                    LockActivity.LockActivityTypeURL, LockActivity.LockActivityTypeURLAdult -> ApiInstance.fetchMobileBlockSite(app, productId, if (type == LockActivity.LockActivityTypeURL) "block" else "adult", url!!)
                    LockActivity.LockActivityTypeAppBuy -> ApiInstance.fetchMobileBlockInApp(app, productId, packageName!!, label)
                }
            } catch (_: Exception) {
            }
        }
    }

    // This app, home screens and the apps the parent always allows are never locked nor counted.
    private fun isFree(packageName: String) = packageName == app.packageName || app.isHome(packageName)
            || app.policy.appPolicy?.firstOrNull { it.packageName == packageName }?.action == "none"

    // With app blocking on: an app the parent blocked (21), or an adult one, as the app list or the
    // server's inspection says (22).
    private suspend fun blockTypeOf(packageName: String): Int? {
        if (isFree(packageName) || app.policy.blockSettings?.app?.module != true) return null
        val policy = app.policy.appPolicy?.firstOrNull { it.packageName == packageName }
        return when {
            policy?.action == "block" -> LockActivity.LockActivityTypeApp
            policy?.action == "adult" || policy?.action == "zenrarex_adult" -> LockActivity.LockActivityTypeAppAdult
            inspect(inspectedApps, packageName) {
                ApiInstance.inspectApp(app, packageName, policy?.hash).execute().body()?.isHarmful == true
            } -> LockActivity.LockActivityTypeAppAdult
            else -> null
        }
    }

    // With time management on and no temporary permit: a lock schedule now (24), or today's time
    // used up (23).
    private fun timeLockTypeOf(packageName: String): Int? {
        val now = app.networkTimeStamp ?: app.defaultTimeStamp
        if (isFree(packageName) || app.policy.isManageTime != true || app.permitTimeUntil() > now) return null
        val day = app.timeManager.getDayOfWeek(now)
        val minute = app.timeManager.getCurrentTimeMinute(now)
        return when {
            app.policy.timePolicy.orEmpty().any {
                it.enable != false && it.week?.contains(day) == true && minute >= (it.start ?: 0) && minute < (it.end ?: 0)
            } -> LockActivity.LockActivityTypeTimeZoneLock
            app.usedTimeMillis >= app.usableTime * 60_000L -> LockActivity.LockActivityTypeTimeLock
            else -> null
        }
    }

    private fun isActivity(packageName: String, className: String) = try {
        app.packageManager.getActivityInfo(ComponentName(packageName, className), 0)
        true
    } catch (_: PackageManager.NameNotFoundException) {
        false
    }

    // The server's answer, kept once had; a failed inspection finds nothing.
    private suspend fun inspect(cache: HashMap<String, Boolean>, key: String, ask: () -> Boolean): Boolean =
        cache[key] ?: try {
            withContext(Dispatchers.IO) { ask() }.also { cache[key] = it }
        } catch (_: Exception) {
            false
        }

    // The purchase screens of the app stores, as the server lists them.
    private suspend fun iapMarkets(): List<IAPMarket> = iapMarkets ?: try {
        withContext(Dispatchers.IO) { ApiInstance.mobileIAP(app).execute().body()?.data?.toList() }?.also { iapMarkets = it }.orEmpty()
    } catch (_: Exception) {
        emptyList()
    }

    private fun findNode(node: AccessibilityNodeInfo, match: (AccessibilityNodeInfo) -> Boolean): AccessibilityNodeInfo? {
        if (match(node)) return node
        for (i in 0 until node.childCount) {
            node.getChild(i)?.let { child -> findNode(child, match)?.let { return it } }
        }
        return null
    }

    companion object

}
