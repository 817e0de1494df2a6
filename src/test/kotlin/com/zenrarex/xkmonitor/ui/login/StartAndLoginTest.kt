package com.zenrarex.xkmonitor.ui.login

import android.content.Intent
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Preference
import com.zenrarex.xkmonitor.shownDialogMessage
import com.zenrarex.xkmonitor.ui.SplashActivity
import com.zenrarex.xkmonitor.waitFor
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
import stubs.server.StubServer

/** Starting without a licence, and logging in against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() { server = StubServer.start(StubServer.DEFAULT_PORT) }

    @After
    fun tearDown() = server.stop()

    /**
     * nextStartedActivity removes the intent it returns, so each call gives the next started
     * activity or null. The polling waits keep the first non-null one.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Each call builds a fresh LoginActivity, so the attempts in one test do not share screen
     * state.
     */
    private fun login(id: String, password: String): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java).setup().get().apply {
            binding.etID.setText(id)
            binding.etPW.setText(password)
            binding.btnLogin.performClick()
        }

    @Test
    fun withoutALicenceSplashOpensLoginAfterASecond() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        // The splash screen opens login only after its delay, so the started intent is polled for
        // rather than read at once.
        waitFor("login opened") { next = started(); next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun emptyFieldsAndAWrongPasswordAreRefused() {
        login("", "pass1234")
        // Empty fields are refused without a wait, so they are decided before any server call. The
        // wrong password below needs a wait for the server's reply.
        assertEquals(app.getString(R.string.Login_Error_Empty_ID), shownDialogMessage())
        login("parent01", "")
        assertEquals(app.getString(R.string.Login_Error_Empty_PW), shownDialogMessage())
        login("parent01", "wrong")
        waitFor("server's message") { shownDialogMessage() == "아이디 또는 비밀번호가 일치하지 않습니다." }
        // None of the three refusals started another activity.
        assertNull(started())
    }

    @Test
    fun aRightLoginStoresTheUserAndOpensTheProductList() {
        login("parent01", "pass1234")
        var next: Intent? = null
        waitFor("product list opened") { next = started(); next != null }
        assertEquals(SelectProductActivity::class.java.name, next!!.component!!.className)
        assertEquals("parent01", next!!.getStringExtra("EXTRA_ID"))
        assertEquals("pass1234", next!!.getStringExtra("EXTRA_PASSWORD"))
        // Only the presence of EXTRA_SITE is fixed here, not its value.
        assertTrue(next!!.hasExtra("EXTRA_SITE"))
        assertEquals("parent01", Preference.getLoginId(app))
        assertEquals(1001, Preference.getUserId(app))
    }
}
