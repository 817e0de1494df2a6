/*
 * Chooses on start whether the user goes to the main screen or the login screen. doLaunch checks
 * the license on an IO coroutine. With an active license it registers PolicyReceiver for
 * "ACTION_REQUEST_POLICY" and asks the App to schedule a policy request, and that broadcast leads
 * to launchMain. Without one it waits a second and opens login. Errors in the coroutine go to an
 * empty handler, so nothing navigates after a failure.
 */
package com.zenrarex.xkmonitor.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import com.zenrarex.xkmonitor.Act
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.ui.login.LoginActivity
import com.zenrarex.xkmonitor.ui.main.MainActivity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : Act() {
    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, ex: Throwable) {
            }
        }

    /**
     * Kept only so onDestroy can unregister a receiver that never got its broadcast.
     */
    private var policyReceiver: PolicyReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        doLaunch()
    }

    override fun onDestroy() {
        // A receiver still waiting for the policy goes with the screen.
        policyReceiver?.let { try { unregisterReceiver(it) } catch (e: IllegalArgumentException) {} }
        super.onDestroy()
    }

    fun doLaunch(): Job = coroutineScope.launch(coroutineExceptionHandler) {
        if ((applicationContext as App).licenseManager.isActiveLicense()) {
            withContext(Dispatchers.Main) {
                syncPolicy()
            }
        } else {
            delay(1000)
            withContext(Dispatchers.Main) {
                // Skips navigation if the screen started closing during the one-second wait.
                if (!isFinishing) {
                    launchLogin()
                }
            }
        }
    }

    fun syncPolicy() {
        PolicyReceiver().apply {
            // Stored before registering so onDestroy can always find it.
            policyReceiver = this
            IntentFilter().apply {
                addAction("ACTION_REQUEST_POLICY")
            }.also {
                registerReceiver(this, it)
            }
        }

        (applicationContext as App).schedulingJobRequestPolicy(false, true)
    }

    fun launchMain() {
        // CLEAR_TASK together with NEW_TASK empties the task before the main screen starts. The
        // extras of the launching intent are passed on to it.
        finish()
        Intent(this@SplashActivity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtras(intent)
        }.also {
            startActivity(it)
        }
        (applicationContext as App).startMonitorService()
    }

    fun launchLogin() {
        finish()
        Intent(this, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtras(intent)
        }.also {
            startActivity(it)
        }
    }

    inner class PolicyReceiver : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            when (intent?.action ?: return) {
                "ACTION_REQUEST_POLICY" -> {
                    // Unregisters itself first so the broadcast is handled once. The later
                    // unregister in onDestroy then throws IllegalArgumentException, which is
                    // swallowed there.
                    unregisterReceiver(this)
                    if (!isFinishing) {
                        launchMain()
                    }
                }

            }
        }
    }
}
