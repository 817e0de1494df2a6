package com.zenrarex.xkmonitor.module

import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.hs.monitor.MonitorAccessibilityService
import com.hs.monitor.MonitorAdminReceiver
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.MonitorService
import com.zenrarex.xkmonitor.Preference
import com.zenrarex.xkmonitor.db.PolicyTimeRealm
import com.zenrarex.xkmonitor.ui.lock.LockActivity
import com.zenrarex.xkmonitor.ui.main.MainActivity
import com.zenrarex.xkmonitor.idleFor
import com.zenrarex.xkmonitor.licensed
import com.zenrarex.xkmonitor.texts
import com.zenrarex.xkmonitor.waitFor
import io.realm.RealmList
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import stubs.server.StubServer

/**
 * The monitor as the app joins it: accessibility events reach AccessibilityManager through
 * MonitorAccessibilityService, its locks come back to that service as ACTION_LOCK, and MonitorService
 * runs the regular checks.
 */
@RunWith(RobolectricTestRunner::class)
class MonitorTest {
    private lateinit var server: StubServer
    private lateinit var app: App
    private lateinit var service: MonitorAccessibilityService

    @Before
    fun setUp() {
        // The server has to be up before the policy sync below.
        server = StubServer.start(StubServer.DEFAULT_PORT)
        app = RuntimeEnvironment.getApplication() as App
        licensed(app)
        app.schedulingJobRequestPolicy(false, false)
        // The sync has finished once blockSettings has arrived.
        waitFor("policy") { app.policy.blockSettings != null }
        // Overlays are off unless a test turns them on, so locks come as a LockActivity.
        ShadowSettings.setCanDrawOverlays(false)
        service = Robolectric.setupService(MonitorAccessibilityService::class.java)
        // Installed with labels because the lock screen shows the blocked app's label.
        listOf("com.example.game.puzzle" to "퍼즐 게임", "com.example.video" to "동영상", "com.kakao.talk" to "카카오톡")
            .forEach { (pkg, label) -> install(pkg, label) }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun blockedAppShowsItsLockScreenAndIsLogged() {
        front("com.example.game.puzzle")
        val lock = lockActivity(LockActivity.LockActivityTypeApp)
        assertTrue(texts(lock.window.decorView).containsAll(listOf("퍼즐 게임", app.getString(R.string.BlockCustomApp))))
        // The service sends the user home exactly once behind the lock.
        assertEquals(listOf(android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME), shadowOf(service).globalActionsPerformed)
        // The block log reaches the server from another thread, so the test waits for it.
        waitFor("block log") { server.logs("block/app").any { it.toString().contains("com.example.game.puzzle") } }
    }

    @Test
    fun timeUsedUpLocksAnyAppButAnAllowedOneAndOffersTheAllowedApps() {
        ShadowSettings.setCanDrawOverlays(true)
        // No lock schedule, so only the daily used time can lock.
        app.policy.timePolicy = emptyList()
        // A full day already used exceeds any daily allowance.
        Preference.setTodayUsedMilliSeconds(app, 24 * 3600_000L)
        front("com.kakao.talk")
        // An allowed app starts no lock command.
        assertNull(shadowOf(app).peekNextStartedService())
        front("com.example.video")
        assertEquals(listOf(LockActivity.LockActivityTypeTimeLock), awaitLocks())
        // With overlay permission the lock comes as one overlay with a dismiss button.
        val overlay = overlays().single()
        assertTrue(texts(overlay).contains(app.getString(R.string.BlockTotalTimeOver)))
        overlay.findViewById<View>(R.id.btnFunction)!!.performClick()
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The function button opens main with EXTRA_NAVIGATE 10 and removes the overlay.
        assertEquals(10, main.getIntExtra("EXTRA_NAVIGATE", -1))
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun lockScheduleSlotLocks() {
        app.policy.timePolicy = listOf(PolicyTimeRealm().apply {
            week = RealmList<String>().apply { addAll(listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun")) }
            // Minutes 0 to 1440 on every weekday: the whole day is locked, whatever the test clock
            // reads.
            start = 0; end = 1440
        })
        front("com.example.video")
        val lock = lockActivity(LockActivity.LockActivityTypeTimeZoneLock)
        assertTrue(texts(lock.window.decorView).contains(app.getString(R.string.BlockLockTimeZone)))
    }

    @Test
    fun blockedSiteLocksWithItsAddress() {
        val root = AccessibilityNodeInfo.obtain()
        shadowOf(root).addChild(AccessibilityNodeInfo.obtain().apply {
            // The text of Chrome's address bar. Its host is one of the policy's user sites.
            viewIdResourceName = "com.android.chrome:id/url_bar"; text = "games.example.com/play"
        })
        shadowOf(service).setRootInActiveWindow(root)
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.chrome"))
        val lock = lockActivity(LockActivity.LockActivityTypeURL)
        assertTrue(texts(lock.window.decorView).containsAll(listOf("games.example.com/play", app.getString(R.string.BlockCustomSite))))
        waitFor("site log") { server.logs("block/site").isNotEmpty() }
    }

    @Test
    fun stepsWithWalkingOnShowTheWarning() {
        // The feature and the sensor are both registered before MonitorService is created.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_STEP_DETECTOR, true)
        val sensorManager = app.getSystemService(SensorManager::class.java)
        val detector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR)
        shadowOf(sensorManager).addSensor(detector)
        Robolectric.buildService(MonitorService::class.java).create()
        idleFor(100)
        // Seven steps 600 ms apart: 4.2 s of clock.
        repeat(7) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(detector, floatArrayOf(1f)).build())
            idleFor(600)
        }
        val lock = lockActivity(LockActivity.LockActivityTypeWarnWalk)
        assertTrue(texts(lock.window.decorView).contains(app.getString(R.string.WarningWalkTitle)))
    }

    @Test
    fun guardTurnedOffRaisesItsNotificationOrWithGuardingItsLock() {
        ShadowSettings.setCanDrawOverlays(true)
        // The setting stores services as package/class.
        val enabled = "${app.packageName}/${MonitorAccessibilityService::class.java.name}"
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, enabled)
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(ComponentName(app, MonitorAdminReceiver::class.java))
        Robolectric.buildService(MonitorService::class.java).create()
        idleFor(100)
        // With every permission granted, the first check raises no lock.
        assertEquals(emptyList<Int>(), deliverLocks())

        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "")
        // One check interval later the missing accessibility service is noticed.
        idleFor(MonitorService.CHECK_INTERVAL)
        assertEquals(listOf(LockActivity.LockActivityTypeIncapacitate_Accessibility), deliverLocks())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java))
            .getNotification(LockActivity.LockActivityTypeIncapacitate_Accessibility)
        // "android.text" is the notification's EXTRA_TEXT.
        assertEquals(app.getString(R.string.BlockIncapacitateAccessibility), notification.extras.getCharSequence("android.text").toString())
        // Without guarding, a lost permission raises only the notification, not an overlay.
        assertTrue(overlays().isEmpty())

        // With guarding on, the next lost permission also raises its overlay.
        Preference.setActiveDisableIncapacitateApp(app, true)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, enabled)
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        idleFor(MonitorService.CHECK_INTERVAL)
        assertEquals(listOf(LockActivity.LockActivityTypeIncapacitate_UsageStats), deliverLocks())
        assertTrue(texts(overlays().single()).contains(app.getString(R.string.BlockIncapacitateUsageStats)))
    }

    @Test
    fun usedTimeGrowsWhileACountedAppIsInFront() {
        Robolectric.buildService(MonitorService::class.java).create()
        front("com.example.video")
        idleFor(60_000)
        val used = app.usedTimeMillis
        // 60 s in front, plus up to 10 s of slack for check timing.
        assertTrue("used $used", used in 60_000L..70_000L)
        front("com.kakao.talk")
        idleFor(60_000)
        // The allowed app adds at most 10 s while it stays in front.
        assertTrue(app.usedTimeMillis - used <= 10_000L)
    }

    @Test
    fun timeWithTheScreenOffIsNotCounted() {
        Robolectric.buildService(MonitorService::class.java).create()
        front("com.example.video")
        idleFor(60_000)
        val used = app.usedTimeMillis
        shadowOf(app.getSystemService(PowerManager::class.java)).turnScreenOn(false)
        idleFor(30 * 60_000L)
        // After the screen goes off, no more than one check interval is counted.
        assertTrue(app.usedTimeMillis - used <= MonitorService.CHECK_INTERVAL)
    }

    @Test
    fun monitorStopsOnceTheLicenceEnds() {
        app.policy.timePolicy = emptyList()
        Preference.setTodayUsedMilliSeconds(app, 24 * 3600_000L)
        front("com.example.video")
        assertEquals(listOf(LockActivity.LockActivityTypeTimeLock), awaitLocks())
        val monitor = Robolectric.buildService(MonitorService::class.java).create().get()
        assertTrue(awaitLocks().contains(LockActivity.LockActivityTypeTimeLock))
        // The monitor must stop itself and start no further service.
        app.onExpiredLicense()
        idleFor(30_000)
        assertNull(shadowOf(app).peekNextStartedService())
        assertTrue(shadowOf(monitor).isStoppedBySelf)
    }

    @Test
    fun usedTimeStartsAgainAtMidnightOfThePolicyZone() {
        // The device a day behind the policy's Asia/Seoul: 14:30 and 15:30 UTC of one day are
        // 23:30 and 00:30 of two days there.
        val deviceZone = TimeZone.getDefault()
        // UTC on the device, so its day differs from that of the policy's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            app.startMonitorService()
            ApiInstance.setServerDate(app, Date(1893594600000L)) // 2030-01-02T14:30:00Z
            app.addUsedTimeMillis(60_000)
            ApiInstance.setServerDate(app, Date(1893598200000L)) // 2030-01-02T15:30:00Z
            app.addUsedTimeMillis(1_000)
            // The 60 s of the earlier day are dropped at midnight in the policy zone. Only the
            // later 1 s counts.
            assertEquals(1_000L, app.usedTimeMillis)
        } finally {
            TimeZone.setDefault(deviceZone)
        }
    }

    // ---- helpers

    private fun install(pkg: String, label: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        // A launchable activity for the package, as an installed app has.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(pkg, "$pkg.Main"))
    }

    private fun event(type: Int, pkg: String, cls: String = "$pkg.Main") =
        AccessibilityEvent.obtain(type).apply { packageName = pkg; className = cls }

    // The app comes to the front; waits for its decision (the server's inspection may be asked).
    private fun front(pkg: String) {
        service.onAccessibilityEvent(event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, pkg))
        waitFor("$pkg in front") { app.accessibilityManager.foregroundPackage == pkg }
        // One second of clock for the decision and any lock it starts.
        idleFor(1000)
    }

    // Hands the started ACTION_LOCK commands to the accessibility service, as Android does; their types.
    private fun deliverLocks(): List<Int> {
        val types = mutableListOf<Int>()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            // Other started services are dropped. Only ACTION_LOCK goes to the accessibility
            // service.
            if (intent.action != "ACTION_LOCK") continue
            service.onStartCommand(intent, 0, 0)
            types += intent.getIntExtra("EXTRA_TYPE", -1)
        }
        // Lets the lock screens and overlays the commands raise come up.
        idleFor(600)
        return types
    }

    private fun awaitLocks(): List<Int> {
        waitFor("a lock") { shadowOf(app).peekNextStartedService() != null }
        return deliverLocks()
    }

    private fun lockActivity(type: Int): LockActivity {
        assertTrue(awaitLocks().contains(type))
        var intent: Intent?
        do {
            intent = shadowOf(app).nextStartedActivity
        } while (intent != null && intent.component?.className != LockActivity::class.java.name)
        assertEquals(type, intent!!.getIntExtra(LockActivity.EXTRA_TYPE, -1))
        return Robolectric.buildActivity(LockActivity::class.java, intent).setup().get().also { idleFor(100) }
    }

    private fun overlays(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .filter { it.findViewById<View>(R.id.btnDismiss) != null }
}
