package com.zenrarex.xkmonitor.ui.main

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.databinding.ActivityMainBindingImpl
import com.zenrarex.xkmonitor.databinding.LayoutLocationBindingImpl
import com.zenrarex.xkmonitor.idleFor
import com.zenrarex.xkmonitor.licensed
import com.zenrarex.xkmonitor.waitShown
import com.zenrarex.xkmonitor.waitFor
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The Location tab: a fix fed to the framework's location manager, the map, the address and the send. */
@RunWith(RobolectricTestRunner::class)
class LocationFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val permissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION)
    private lateinit var server: StubServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = StubServer.start(StubServer.DEFAULT_PORT)
        licensed(app)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleFor(1000)
    }

    @After
    fun tearDown() = server.stop()

    private fun fragment() = main.supportFragmentManager.findFragmentById(R.id.contentLayout) as LocationFragment

    /** A fix near the city hall in the stand-in's places, then the 15 s the checker waits. */
    private fun feedFix() {
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.5665; longitude = 126.9780; accuracy = 12f
            time = FIX_TIME; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idleFor(16000)
    }

    /** The tab, its "check location" button and a fix. */
    private fun locate(): LocationFragment {
        (main.binding as ActivityMainBindingImpl).mboundView7.performClick()
        idleFor(100)
        val frag = fragment()
        (frag.binding as LayoutLocationBindingImpl).mboundView7.performClick()
        feedFix()
        return frag
    }

    @Test
    fun fixShowsMarkerAddressAndTime() {
        shadowOf(app).grantPermissions(*permissions)
        val frag = locate()
        waitFor("address") { frag.obsAddress.get() != null }

        val root = main.window.decorView
        waitShown(root, "서울 중구 세종대로 110")
        waitShown(root, SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(FIX_TIME))
        lateinit var map: GoogleMap
        (frag.childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync { map = it }
        val marker = map.markers.single()
        assertEquals(listOf(37.5665, 126.9780), listOf(marker.position.latitude, marker.position.longitude))
        assertEquals(R.mipmap.location_icon, marker.icon.resourceId)
        assertEquals(15f, map.cameraPosition.zoom)
        assertEquals(marker.position, map.cameraPosition.target)
    }

    @Test
    fun newsRequestIsAnsweredWithTheFix() {
        shadowOf(app).grantPermissions(*permissions)
        val request = server.state().getAsJsonArray("messages").map { it.asJsonObject }
            .single { it["type"].asString == "request location" && it["result"]?.asString == "request" }["pk"].asInt
        (main.binding as ActivityMainBindingImpl).mboundView8.performClick()
        val button = requestButton()
        idleFor(1000)
        button.performClick()
        idleFor(100)
        val frag = fragment()
        assertEquals(request, frag.refer)
        feedFix()
        waitFor("address") { frag.obsAddress.get() != null }

        (frag.binding as LayoutLocationBindingImpl).mboundView2.performClick()
        waitShown(main.window.decorView, app.getString(R.string.SendSuccess))
        val body = server.logs("monitor/location").single()["body"].asJsonObject
        assertEquals("request", body["type"].asString)
        assertEquals(request, body["refer"].asInt)
        assertEquals("gps", body["provider"].asString)
        assertEquals(listOf(37.5665, 126.9780, 12.0), listOf("latitude", "longitude", "accuracy").map { body[it].asDouble })
    }

    /** The news row's "send location" button, once the feed has come. */
    private fun requestButton(): View {
        val found = ArrayList<View>()
        waitFor("request row") {
            found.clear()
            main.window.decorView.findViewsWithText(found, app.getString(R.string.News_Location), View.FIND_VIEWS_WITH_TEXT)
            found.any { it.id == R.id.btnExtra && it.isShown }
        }
        return found.first { it.id == R.id.btnExtra }
    }

    @Test
    fun withoutPermissionThePermissionMessageShows() {
        shadowOf(app).denyPermissions(*permissions)
        locate()
        waitShown(main.window.decorView, app.getString(R.string.LocationRequestFailedReasonPermission))
        assertEquals(null, fragment().obsLocation.get())
    }

    companion object {
        private const val FIX_TIME = 1_800_000_000_000L
    }
}
