package com.zenrarex.xkmonitor.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.databinding.LayoutSettingsBindingImpl
import com.zenrarex.xkmonitor.databinding.LayoutVerifyPasswordBindingImpl
import com.zenrarex.xkmonitor.licensed
import com.zenrarex.xkmonitor.openMain
import com.zenrarex.xkmonitor.ui.SplashActivity
import com.zenrarex.xkmonitor.ui.login.LoginActivity
import com.zenrarex.xkmonitor.ui.main.dialog.VerifyPasswordDialog
import com.zenrarex.xkmonitor.shownDialogMessage
import com.zenrarex.xkmonitor.waitFor
import com.zenrarex.xkmonitor.waitShown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer

/** Settings of the stand-in's product 502, which the parent's password guards against deleting. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(StubServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun openSettings(app: App): MainActivity = openMain(app).also {
        shadowOf(it).clickMenuItem(R.id.settings)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun enterPassword(main: MainActivity, password: String) {
        val settings = main.supportFragmentManager.findFragmentById(R.id.contentLayout) as SettingsFragment
        (settings.binding as LayoutSettingsBindingImpl).mboundView5.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.childFragmentManager.findFragmentByTag("verifyDlg") as VerifyPasswordDialog
        dialog.binding.editPassword.setText(password)
        (dialog.binding as LayoutVerifyPasswordBindingImpl).mboundView3.performClick()
    }

    /** Waits for the alert showing [message], then taps its OK. */
    private fun confirmAlert(message: String) {
        waitFor(message) { shownDialogMessage() == message }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun numbersVersionsAndRefusedPasswords() {
        val app = RuntimeEnvironment.getApplication() as App
        licensed(app, 502)
        val main = openSettings(app)
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
        waitShown(main.window.decorView, "502")
        waitShown(main.window.decorView, version)

        enterPassword(main, "")
        confirmAlert(app.getString(R.string.PleaseEnterLoginPassword))
        enterPassword(main, "wrong1234")
        confirmAlert("비밀번호가 일치하지 않습니다.")
        assertTrue(server.state().getAsJsonArray("products").any { it.asJsonObject["id"].asInt == 502 })
    }

    @Test
    fun rightPasswordDeletesTheProductAndEndsAtLoginAskingToUninstall() {
        val app = RuntimeEnvironment.getApplication() as App
        licensed(app, 502)
        val main = openSettings(app)
        enterPassword(main, "pass1234")
        confirmAlert(app.getString(R.string.DeleteXkeeperDesc))

        waitFor("splash") { shadowOf(app).peekNextStartedActivity() != null }
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        assertTrue(splash.getBooleanExtra("EXTRA_IS_DELETE", false))
        assertFalse(server.state().getAsJsonArray("products").any { it.asJsonObject["id"].asInt == 502 })
        assertFalse(app.licenseManager.isActiveLicense())

        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        waitFor("login") { shadowOf(app).peekNextStartedActivity() != null }
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        Robolectric.buildActivity(LoginActivity::class.java, login).setup()
        val uninstall = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:${app.packageName}", uninstall.dataString)
    }

    @Test
    fun serialPrefixAlsoDeletesTheProductOnTheServer() {
        val app = RuntimeEnvironment.getApplication() as App
        licensed(app, 502)
        val main = openSettings(app)
        // The first six letters of the serial that licensed() stores.
        enterPassword(main, "test-s")

        waitFor("splash") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(server.state().getAsJsonArray("products").any { it.asJsonObject["id"].asInt == 502 })
    }
}
