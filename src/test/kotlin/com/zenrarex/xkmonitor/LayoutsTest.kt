package com.zenrarex.xkmonitor

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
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

    /** The app's own layout files: res/layout beside the manifest the build hands to Robolectric. */
    private fun appLayouts(): List<String> {
        val config = Properties()
        javaClass.getResourceAsStream("/com/android/tools/test_config.properties")!!.use { config.load(it) }
        val dir = File(config.getProperty("android_merged_manifest")).resolveSibling("res/layout")
        return dir.list()!!.filter { it.endsWith(".xml") }.map { it.removeSuffix(".xml") }.sorted()
    }

    @Test
    fun everyAppLayoutInflates() {
        val layouts = appLayouts()
        assertTrue(layouts.toString(), "activity_main" in layouts)

        // A FragmentActivity's inflater, so that the map's <fragment> in layout_location is created.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        for (name in layouts) {
            val root = try {
                inflater.inflate(R.layout::class.java.getField(name).getInt(null), parent, false)
            } catch (e: Exception) {
                throw AssertionError("layout $name does not inflate", e)
            }
            // Data-binding layouts carry the tag DataBinderMapperImpl checks; plain layouts none.
            if (root.tag != null) assertEquals(name, "layout/${name}_0", root.tag)
        }
    }
}
