package com.zenrarex.xkmonitor.ui.main.newsfeed

import android.app.Activity
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.databinding.ActivityMainBindingImpl
import com.zenrarex.xkmonitor.idleFor
import com.zenrarex.xkmonitor.licensed
import com.zenrarex.xkmonitor.ui.main.MainActivity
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
import stubs.server.StubServer

/** The News tab through the server stand-in: the timeline paged back in windows, and writing a message. */
@RunWith(RobolectricTestRunner::class)
class NewsfeedTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(StubServer.DEFAULT_PORT)
        licensed(app)
    }

    @After
    fun tearDown() = server.stop()

    /** The main screen on the News tab, once its first window has come. */
    private fun news(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(1000)
        (main.binding as ActivityMainBindingImpl).mboundView8.performClick()
        waitFor("first window") { idleFor(20); feed(main).getPagingDataAdapter().itemCount > 0 }
        return main
    }

    private fun feed(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.contentLayout) as NewsfeedFragment

    /** The stand-in's messages of the user, newest first. */
    private fun stored() = server.state().getAsJsonArray("messages").map { it.asJsonObject }
        .filter { it["user"].asInt == 1001 }.sortedByDescending { it["_t"].asLong }.map { it["content"].asString }

    @Test
    fun pagesBackOverTwoWindowsNewestFirst() {
        val frag = feed(news())
        val adapter = frag.getPagingDataAdapter()
        val firstWindow = adapter.itemCount
        assertTrue(firstWindow < stored().size)

        frag.binding.recyclerView.scrollToPosition(firstWindow - 1)
        waitFor("second window") { idleFor(20); adapter.itemCount > firstWindow }
        // The third window is empty: the feed ends there, with no footer below the rows.
        waitFor("end of the feed") { idleFor(20); frag.binding.recyclerView.adapter!!.itemCount == adapter.itemCount }
        assertEquals(stored(), adapter.snapshot().items.map { it.content })
    }

    @Test
    fun sentMessageIsStoredAndShownOnReturn() {
        val main = news()
        feed(main).binding.ibtnNewsMessage.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val send = Robolectric.buildActivity(NewsfeedSendActivity::class.java, request.intent).setup().get()
        send.binding.editMessage.setText("오늘은 늦게 들어가요.")
        send.binding.btnNewsAdd.performClick()
        waitFor("sent") { send.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(send).resultCode)
        assertEquals("오늘은 늦게 들어가요.", stored().first())

        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitShown(main.window.decorView, "오늘은 늦게 들어가요.")
        assertEquals("오늘은 늦게 들어가요.", feed(main).getPagingDataAdapter().snapshot().items.first().content)
    }

    @Test
    fun emptyMessageIsRefused() {
        val send = Robolectric.buildActivity(NewsfeedSendActivity::class.java).setup().get()
        val before = stored()
        send.binding.btnNewsAdd.performClick()
        waitShown(send.window.decorView, app.getString(R.string.MessageEmpty))
        assertFalse(send.isFinishing)
        assertEquals(before, stored())
    }
}
