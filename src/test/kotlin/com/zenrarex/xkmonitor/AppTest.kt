package com.zenrarex.xkmonitor

import com.zenrarex.xkmonitor.ui.SplashActivity
import com.zenrarex.xkmonitor.ui.login.LoginActivity
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The policy sync behind the licence, and the end of an expired licence. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private var server: StubServer? = null

    @Before
    fun start() {
        server = StubServer.start(StubServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun splashSyncsThePolicyAndOpensMain() {
        val app = RuntimeEnvironment.getApplication() as App
        // The licence has to be stored before the splash starts, or the splash opens login as in
        // the last test.
        licensed(app)
        openMain(app)

        val policy = app.policy
        assertEquals(true, policy.isManageTime)
        assertEquals("Asia/Seoul", policy.timezone)
        // Minutes of the day: 0 to 420 and 960 to 1080.
        assertEquals(listOf(0 to 420, 960 to 1080), policy.timePolicy!!.map { it.start to it.end })
        assertEquals(listOf("mon", "wed", "fri"), policy.timePolicy!![1].week)
        assertEquals(8, policy.appPolicy!!.size)
        assertEquals("none", policy.appPolicy!!.first { it.packageName == "com.kakao.talk" }.action)
        assertEquals(true, policy.isDeletable())
        assertEquals(true, policy.blockSettings!!.app.module)
        assertEquals(listOf("games.example.com", "study.example.org", "chat.example.net"), policy.userSites!!.map { it.url })
        val day = ZonedDateTime.now(ZoneId.of("Asia/Seoul")).dayOfWeek.value
        // Usable time depends on today in the policy's zone. With ISO days (Monday = 1): 240 on
        // days 6 and 7, 180 on day 5, 120 otherwise.
        assertEquals(if (day >= 6) 240 else if (day == 5) 180 else 120, app.usableTime)
        assertEquals(0L, app.permitTimeUntil())
    }

    @Test
    fun temporaryPermitThenAFailedSyncKeepsThePolicy() {
        val app = RuntimeEnvironment.getApplication() as App
        // Product 502's policy, per the assertions below: not deletable, with a permit about 90
        // minutes long.
        licensed(app, 502)
        app.schedulingJobRequestPolicy(false, true)
        // Each sync sends one broadcast, so the count tells when each sync has finished.
        waitFor("sync") { shadowOf(app).broadcastIntents.size == 1 }
        val synced = app.policy
        assertEquals(false, synced.isDeletable())
        // Now plus 90 minutes in ms. The check allows 5 minutes either way.
        val in90 = System.currentTimeMillis() + 90 * 60000
        assertTrue(Math.abs(app.permitTimeUntil() - in90) < 5 * 60000)

        server!!.stop()
        // Set to null so that @After does not stop the server a second time.
        server = null
        app.schedulingJobRequestPolicy(false, true)
        waitFor("failed sync") { shadowOf(app).broadcastIntents.size == 2 }
        assertEquals("ACTION_REQUEST_POLICY", shadowOf(app).broadcastIntents[1].action)
        // assertSame: the failed sync keeps the very object it had, not an equal copy.
        assertSame(synced, app.policy)
    }

    @Test
    fun refusedTokenRefreshClearsTheLicenceAndOpensLogin() {
        val app = RuntimeEnvironment.getApplication() as App
        // expiresIn -60 stores a token that expired a minute ago.
        licensed(app, expiresIn = -60)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("login") { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertTrue(!app.licenseManager.isActiveLicense())
        assertNull(Preference.getSerial(app))
        assertNull(Preference.getAccessToken(app))
    }
}
