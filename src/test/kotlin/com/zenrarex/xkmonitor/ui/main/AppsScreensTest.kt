package com.zenrarex.xkmonitor.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.ui.main.dialog.SelectAppResultDialog
import com.zenrarex.xkmonitor.shownDialogMessage
import com.zenrarex.xkmonitor.idleFor
import com.zenrarex.xkmonitor.licensed
import com.zenrarex.xkmonitor.texts
import com.zenrarex.xkmonitor.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * The fixed screen size keeps the number of laid-out rows that rows() can read the same on every
 * run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppsScreensTest {
    private lateinit var server: StubServer
    private lateinit var app: App

    @Before
    fun setUp() {
        // The tabs ignore taps within 500 ms of the clock's start.
        idleFor(1000)
        server = StubServer.start(StubServer.DEFAULT_PORT)
        app = RuntimeEnvironment.getApplication() as App
        licensed(app)
        // Only apps marked as launcher get a MAIN/LAUNCHER activity. The calculator is installed
        // without one, so it is listed but cannot be started.
        install("com.kakao.talk", "카카오톡", true)
        install("com.example.calculator", "계산기", false)
        install("com.android.chrome", "Chrome", true)
        install("com.example.notes", "메모", true)
        syncPolicy()
    }

    @After
    fun tearDown() = server.stop()

    private fun install(pkg: String, label: String, launcher: Boolean) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        // The activity is registered first, because the intent filter can only be attached to an
        // activity the package manager already knows.
        if (launcher) ComponentName(pkg, "$pkg.Main").let {
            pm.addActivityIfNotPresent(it)
            pm.addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /** The stand-in's policy of product 501, through the app's own sync. */
    private fun syncPolicy() {
        app.schedulingJobRequestPolicy(false, true)
        // Screens read app.policy, so every test starts only after the synced app policy is
        // present.
        waitFor("policy synced") { app.policy.appPolicy != null }
    }

    private fun product(): JsonObject =
        server.state().getAsJsonArray("products").map { it.asJsonObject }.first { it["id"].asInt == 501 }

    private fun requests() = server.state().getAsJsonArray("requests").map { it.asJsonObject }

    /**
     * Every screen change in these tests is followed by 600 ms of idling before the new fragment
     * is read.
     */
    private fun main(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idleFor(600) }


    /**
     * The snackbar's text is searched for anywhere in the window's view tree.
     */
    private fun snackbarShows(activity: MainActivity, text: String) = text in texts(activity.window.decorView)

    /** Texts of the laid-out rows of a list, in order, once [ready] holds and the list is still. */
    private fun rows(list: RecyclerView, ready: () -> Boolean = { true }): List<String> {
        // Each poll idles 100 ms so animations and adapter diffs can finish. Only laid-out
        // children are read, so rows scrolled out of view are missing.
        waitFor("list settled") { idleFor(100); ready() && !list.isAnimating && !list.hasPendingAdapterUpdates() }
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }

    @Test
    fun allowedAppsFromThePolicyOpenFromTheLockScreenAndLaunch() {
        val activity = main(Intent(app, MainActivity::class.java).putExtra("EXTRA_NAVIGATE", 10))
        val frag = activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as WhitelistAppFragment
        // Installed apps whose action is "none": Chrome is timed, the dictionary is not installed.
        assertTrue(texts(frag.binding.root).contains("허용된 앱 2개"))
        val grid = frag.binding.recyclerView
        // Chrome is left out because it is timed, even though it has a launcher.
        assertEquals(listOf("카카오톡", "계산기"), rows(grid))
        (0 until 2).forEach { assertNotNull((((grid.getChildAt(it) as ViewGroup).getChildAt(0)) as ImageView).drawable) }

        grid.getChildAt(0).performClick()
        assertEquals("com.kakao.talk", shadowOf(app).nextStartedActivity.`package`)
        grid.getChildAt(1).performClick()
        // The calculator has no launcher activity, so the tap shows the message and starts
        // nothing.
        idleFor(600)
        assertEquals("실행할 수 없는 앱입니다.", shownDialogMessage())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun lockTimeTableFromTwoSchedules() {
        val activity = main()
        (activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as HomeFragment).onClickBlockTimeTable()
        idleFor(600)
        val frag = activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as LockTimeTableFragment
        // Six slots of an hour of a weekday (0 mon .. 6 sun), 1 where locked.
        fun hour(day: Int, h: Int) = (frag.binding.recyclerViewTable.findViewHolderForAdapterPosition(h * 7 + day)!!.itemView as ViewGroup)
            .let { cell -> (0 until 6).joinToString("") { if (cell.getChildAt(it).visibility == View.VISIBLE) "1" else "0" } }
        assertEquals("111111", hour(6, 6))
        assertEquals("000000", hour(6, 7))
        assertEquals("111111", hour(0, 17))
        assertEquals("000000", hour(1, 17))
        // The 18 o'clock cell is free on Friday as well, so a schedule ending at 18:00 does not
        // cover that hour.
        assertEquals("000000", hour(4, 18))
        // The schedule list stays hidden until a day header is chosen.
        assertEquals(View.GONE, frag.binding.recyclerViewItems.visibility)

        frag.onClickHeaderMon()
        assertEquals(listOf("취침 00:00 ~ 07:00 월화수목금토일", "학원 16:00 ~ 18:00 월화수목금토일"), rows(frag.binding.recyclerViewItems))
        frag.onClickHeaderTue()
        assertEquals(listOf("취침 00:00 ~ 07:00 월화수목금토일"), rows(frag.binding.recyclerViewItems))
        assertFalse(texts(frag.binding.root).contains("등록된 잠금 시간이 없습니다."))

        // Another screen over it and back: the same fragment builds its view again.
        activity.supportFragmentManager.beginTransaction().replace(R.id.contentLayout, androidx.fragment.app.Fragment())
            .addToBackStack(null).commit()
        idleFor(600)
        activity.supportFragmentManager.popBackStack()
        idleFor(600)
        // Returning rebuilds the fragment's view, so a day header is clicked again before the list
        // is read from the new view.
        frag.onClickHeaderMon()
        assertEquals(listOf("취침 00:00 ~ 07:00 월화수목금토일", "학원 16:00 ~ 18:00 월화수목금토일"), rows(frag.binding.recyclerViewItems))
    }

    @Test
    fun timeRequestReachesTheServerAndZeroIsRefused() {
        val activity = main()
        activity.onClickRequestTime()
        idleFor(600)
        val frag = activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as RequestTimeFragment
        frag.binding.editHour.setText("0")
        frag.binding.editMin.setText("0")
        frag.onClickRequest()
        idleFor(600)
        assertTrue(snackbarShows(activity, "요청할 시간을 입력해 주세요."))
        // A zero request is refused with a snackbar, and no end time is shown.
        assertEquals("", frag.binding.tvUntil.text.toString())

        frag.binding.editHour.setText("1")
        frag.binding.editMin.setText("30")
        // The end time fills in from the fields alone, before any request is sent.
        assertTrue(frag.binding.tvUntil.text.isNotEmpty())
        frag.onClickRequest()
        waitFor("time request stored") { requests().isNotEmpty() }
        waitFor("success shown") { snackbarShows(activity, "부모님께 요청을 보냈습니다.") }
        // 1 hour and 30 minutes reach the server as 90 minutes.
        assertEquals(listOf(90), requests().map { it["minutes"].asInt })
        val news = server.state().getAsJsonArray("messages").map { it.asJsonObject }.last()
        assertEquals(listOf("temp permit time", "request", "90"), listOf(news["type"].asString, news["result"].asString, news["value"].asString))
    }

    @Test
    fun appRequestFromTheServersListThroughTheResultDialog() {
        // The phone's apps reach the stand-in, which lists them back with the rest.
        app.schedulingJobSendInstalledApplicationInfo()
        // The list is opened only after the posted apps, including the notes app, are on the
        // server.
        waitFor("installed apps posted") { product().getAsJsonArray("apps").any { it.asJsonObject["package_name"].asString == "com.example.notes" } }
        val activity = main()
        activity.onClickRequestApp()
        idleFor(600)
        val frag = activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as RequestAppFragment
        waitFor("app list") { frag.vm.filteredAppItems.value?.size == 9 }

        frag.onClickRequest()
        idleFor(600)
        assertTrue(snackbarShows(activity, "요청할 앱을 선택해 주세요."))
        assertEquals(null, frag.childFragmentManager.findFragmentByTag("selectAppResult"))

        val list = frag.binding.recyclerView
        // ListAdapter applies a new list after a diff, so rows are read only once the adapter
        // shows the filtered list. Without this check, rows could still belong to the previous
        // filter.
        val shown = { (list.adapter as ListAdapter<*, *>).currentList == frag.vm.filteredAppItems.value }
        frag.binding.editLabel.setText("게임")
        assertEquals(listOf("퍼즐 게임"), rows(list, shown))
        // Allowed and adult apps can't be ticked.
        for (label in listOf("카카오톡", "랜덤 채팅", "메모")) {
            frag.binding.editLabel.setText(label)
            rows(list, shown)
            list.getChildAt(0).performClick()
            idleFor(600)
        }
        assertEquals(listOf(true, false, true), listOf("카카오톡", "랜덤 채팅", "메모").map { l ->
            frag.vm.appItems.value!!.first { it.item.labelName == l }.isSelected.value })
        assertTrue((list.getChildAt(0) as ViewGroup).getChildAt(0).let { it as CheckBox }.isChecked)

        frag.onClickRequest()
        idleFor(600)
        val dialog = frag.childFragmentManager.findFragmentByTag("selectAppResult") as SelectAppResultDialog
        assertEquals(listOf("메모"), rows(dialog.binding.recyclerView) { (dialog.binding.recyclerView.adapter as ListAdapter<*, *>).currentList.isNotEmpty() })
        dialog.onClickConfirm()
        waitFor("app request stored") { requests().isNotEmpty() }
        // The label filter still holds the notes app, so the reloaded list has that single item,
        // now marked requested.
        waitFor("list reloaded") { frag.vm.filteredAppItems.value?.singleOrNull()?.isRequested == true }
        assertEquals("com.example.notes", requests().single().getAsJsonArray("packages").single().asString)
        assertTrue(snackbarShows(activity, "부모님께 요청을 보냈습니다."))
        val news = server.state().getAsJsonArray("messages").map { it.asJsonObject }.last()
        assertEquals(listOf("temp permit app", "request", "com.example.notes"), listOf(news["type"].asString, news["result"].asString, news["value"].asString))
    }
}
