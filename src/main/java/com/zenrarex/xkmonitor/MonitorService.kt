package com.zenrarex.xkmonitor

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import com.hs.monitor.module.StepMonitor
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.ui.lock.LockActivity

/**
 * The monitor, run by App.startMonitorService while a product is installed: every few seconds it
 * counts the app in front into today's used time and locks it when its time is up or a lock schedule
 * begins, checks the guards, and keeps the step monitor running while the policy's walking module is
 * on; its steps, with the screen on, show the walking warning.
 */
class MonitorService : Service() {
    /**
     * Cast on each read, so the service must run in a process whose Application is App.
     */
    private val app get() = application as App
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built on first use, so the step sensor is only touched once the walking module is on. The
     * callback posts to the main handler, and the warning shows only while the screen is on.
     */
    private val stepMonitor by lazy {
        StepMonitor(app) {
            handler.post {
                if ((getSystemService(POWER_SERVICE) as PowerManager).isInteractive) {
                    app.accessibilityManager.lock(LockActivity.LockActivityTypeWarnWalk, app.accessibilityManager.foregroundPackage)
                }
            }
        }
    }
    private val check = object : Runnable {
        override fun run() {
            // Once the licence is gone, the monitor stops: nothing more is counted nor locked.
            if (!app.licenseManager.isActiveLicense()) return stopSelf()
            app.accessibilityManager.checkForeground()
            app.incapacitateMonitorManager.check()
            // A missing policy, block settings or walking entry counts as walking off, which stops
            // a running step monitor.
            val walking = app.policy.blockSettings?.walking?.module == true
            if (walking && !stepMonitor.isRunning()) stepMonitor.start()
            if (!walking && stepMonitor.isRunning()) stepMonitor.stop()
            // The next check is posted only after this one ends, so checks never overlap, and an
            // early return ends the loop.
            handler.postDelayed(this, CHECK_INTERVAL)
        }
    }

    override fun onCreate() {
        super.onCreate()
        startForeground(NOTIFICATION_ID, NotificationCompat.Builder(this, app.notificationChannel())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.MonitorRunning))
            .build())
        // The first check runs at once, not after CHECK_INTERVAL.
        handler.post(check)
    }

    /**
     * Sticky: after the system kills the service it is recreated, and onCreate starts the loop
     * again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_STICKY

    override fun onDestroy() {
        // The pending check is removed first, so no check runs after the step monitor is stopped.
        handler.removeCallbacks(check)
        stepMonitor.stop()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /**
         * Milliseconds between the end of one check and the start of the next: 10 seconds.
         */
        const val CHECK_INTERVAL = 10_000L
        const val NOTIFICATION_ID = 1
    }
}
