package com.zenrarex.xkmonitor.ui.main

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Preference
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.databinding.ActivityMainBindingImpl
import com.zenrarex.xkmonitor.licensed
import com.zenrarex.xkmonitor.openMain
import com.zenrarex.xkmonitor.waitFor
import java.net.URL
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Home from the stand-in's product 501 (policy in Asia/Seoul), and the day report from its title. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val seoul = ZoneId.of("Asia/Seoul")
    /**
     * The device zone and locale are saved here and restored in stop(), because setDefault changes
     * them for the whole JVM and later tests would inherit them.
     */
    private val deviceZone = TimeZone.getDefault()
    private val deviceLocale = Locale.getDefault()
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(StubServer.DEFAULT_PORT)
    }

    @After
    fun stop() {
        server.stop()
        TimeZone.setDefault(deviceZone)
        Locale.setDefault(deviceLocale)
    }

    @Test
    fun homeShowsTimesNextChangeAndTopApps() {
        // A device in another zone than the policy's: days and slots still follow the policy.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val app = RuntimeEnvironment.getApplication() as App
        licensed(app)
        // 45 * 60000 = 2,700,000 ms, which is shown as 0 hours 45 minutes.
        Preference.setTodayUsedMilliSeconds(app, 45 * 60000L)
        val home = openMain(app).supportFragmentManager.findFragmentById(R.id.contentLayout) as HomeFragment
        waitFor("top apps") { home.top5List.isNotEmpty() }

        assertEquals(listOf("동영상", "Chrome", "카카오톡", "영어사전", "웹툰", app.getString(R.string.ETC)),
            home.top5List.map { it.label })
        // Seconds in falling order. For example, 2400 s is 40 minutes, and the last entry is the
        // ETC row.
        assertEquals(listOf(2400L, 1500L, 1200L, 600L, 420L, 120L), home.top5List.map { it.usedSeconds })
        assertEquals(2, home.top5List[2].cnt)
        assertEquals(app.getString(R.string.UsedTimeFormat, 0, 45), home.binding.tvUsedTime.text.toString())
        assertEquals(app.getString(R.string.UsableTimeFormat, app.usableTime), home.binding.tvReservedTime.text.toString())

        // The stand-in's lock schedules: 0:00-7:00 daily, 16:00-18:00 on mon, wed and fri.
        val now = ZonedDateTime.now(seoul)
        val minute = now.hour * 60 + now.minute
        val mwf = now.dayOfWeek in listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)
        // minute counts from Seoul midnight. For example, at 15:00 on a Monday, minute is 900, so
        // the screen is unlocked until 960 (16:00). Outside the schedules, the change is at minute
        // 0.
        val (locked, at) = when {
            minute < 420 -> true to 420
            mwf && minute < 960 -> false to 960
            mwf && minute < 1080 -> true to 1080
            else -> false to 0
        }
        val change = Date.from(now.truncatedTo(ChronoUnit.DAYS).plusMinutes(at.toLong()).toInstant())
        val format = app.getString(if (locked) R.string.LockTimeFormat else R.string.UnlockTimeFormat)
        // SimpleDateFormat takes the default zone, which is UTC here, so the expected text is the
        // change's instant written in UTC.
        assertEquals(SimpleDateFormat(format).format(change), home.binding.tvPermitTime.text.toString())
    }

    @Test
    fun titleDatePickerOpensThatDaysReportPage() {
        TimeZone.setDefault(TimeZone.getTimeZone(seoul))
        val app = RuntimeEnvironment.getApplication() as App
        licensed(app)
        val main = openMain(app)
        (main.binding as ActivityMainBindingImpl).mboundView1.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val yesterday = LocalDate.now(seoul).minusDays(1)
        picker.updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The click's activity start is queued only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()

        val report = Robolectric.buildActivity(DailyReportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The page is fetched again from the URL the WebView loaded, and its text is checked.
        val page = URL(shadowOf(report.binding.webView).lastLoadedUrl).readText()
        assertTrue(page, page.contains("총 사용 시간 70분") && page.contains("동영상: 50분") && page.contains("카카오톡: 20분"))
    }

    @Test
    fun reportOfADayInALocaleWithOtherDigits() {
        TimeZone.setDefault(TimeZone.getTimeZone(seoul))
        // This locale formats numbers with non-ASCII digits by default, yet the page must still
        // show the minutes as 70.
        Locale.setDefault(Locale.forLanguageTag("fa-IR"))
        val app = RuntimeEnvironment.getApplication() as App
        licensed(app)
        // The timestamp is in epoch milliseconds, one day before now in Seoul.
        val yesterday = ZonedDateTime.now(seoul).minusDays(1).toInstant().toEpochMilli()

        val report = Robolectric.buildActivity(DailyReportActivity::class.java,
            Intent(app, DailyReportActivity::class.java).putExtra("EXTRA_TIMESTAMP", yesterday)).setup().get()
        val page = URL(shadowOf(report.binding.webView).lastLoadedUrl).readText()
        assertTrue(page, page.contains("총 사용 시간 70분"))
    }
}
