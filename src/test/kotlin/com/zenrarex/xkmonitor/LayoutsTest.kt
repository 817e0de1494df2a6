package com.zenrarex.xkmonitor

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrarex.xkmonitor.databinding.ActivityDailyReportBinding
import com.zenrarex.xkmonitor.databinding.ItemTimeScheduleBinding
import com.zenrarex.xkeeper.mobile.ahn.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    private val layoutDir: File by lazy {
        val config = Properties()
        // The Android Gradle plugin's test config names the merged manifest. res/layout sits
        // beside it.
        javaClass.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { config.load(it) }
        File(config.getProperty("android_merged_manifest")).resolveSibling("res/layout")
    }

    private fun layoutFile(name: String) = File(layoutDir, "$name.xml")

    /** The app's own layout files: res/layout beside the manifest the build hands to Robolectric. */
    private fun appLayouts(): List<String> {
        // list() returns null for a missing directory, and the !! turns that into an immediate
        // failure.
        return layoutDir.list()!!.filter { it.endsWith(".xml") }.map { it.removeSuffix(".xml") }.sorted()
    }

    @Test
    fun everyAppLayoutInflates() {
        val layouts = appLayouts()
        // Guards against a wrong or empty directory letting the loop below pass on nothing.
        assertTrue(layouts.toString(), "activity_main" in layouts)

        // A FragmentActivity's inflater, so that the map's <fragment> in layout_location is created.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        for (name in layouts) {
            // The id comes from R.layout by file name. The lookup is outside the try, so a file
            // without a field fails on its own.
            val id = R.layout::class.java.getField(name).getInt(null)
            try {
                // Data-binding layouts (root tagged as DataBinderMapperImpl checks) through their Impl.
                if (layoutFile(name).readText().contains("android:tag=\"layout/${name}_0\"")) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
                    assertTrue(name, binding.javaClass.simpleName.endsWith("BindingImpl"))
                } else {
                    // attachToRoot is false: the parent only supplies layout params.
                    inflater.inflate(id, parent, false)
                }
            } catch (e: Exception) {
                // Wraps any inflation error with the layout's name.
                throw AssertionError("layout $name does not inflate", e)
            }
        }
    }

    @Test
    fun aVariableSetOnABindingReachesItsView() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<ActivityDailyReportBinding>(LayoutInflater.from(activity), R.layout.activity_daily_report, null, false)
        // The generated setter for the layout's title variable.
        binding.title = "2026.12.12"
        binding.executePendingBindings()
        assertEquals("2026.12.12", binding.tvTitle.text.toString())

        // A variable that only setVariable reaches: the schedule card's delete button.
        val card = ItemTimeScheduleBinding.inflate(LayoutInflater.from(activity), null, false)
        // Before isDelete is set it holds its default false, and the button is GONE.
        card.executePendingBindings()
        assertEquals(View.GONE, card.btnDelete.visibility)
        // setVariable returns true only when the layout declares the variable.
        assertTrue(card.setVariable(BR.isDelete, true))
        card.executePendingBindings()
        assertEquals(View.VISIBLE, card.btnDelete.visibility)
    }
}
