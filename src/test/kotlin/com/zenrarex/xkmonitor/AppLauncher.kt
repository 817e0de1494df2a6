package com.zenrarex.xkmonitor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer

/**
 * The README's run command (not a test: surefire runs it only when named with -Dtest=AppLauncher).
 * Starts the server stand-in, boots the manifest's application and launcher activity in Robolectric,
 * follows each activity that is started, then prints the texts on the screen and writes its PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun run() {
        // Started before the application boots so its first requests find it. It is stopped in
        // finally even when an activity fails.
        val server = StubServer.start(StubServer.DEFAULT_PORT)
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            while (intent != null) {
                println("== ${intent.component?.className}")
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                // Each of the 30 rounds moves the clock 100 ms and sleeps 20 ms of real time.
                // Replies from network threads can then post back: 3 s of clock in all.
                repeat(30) {
                    idleFor(100)
                    Thread.sleep(20)
                }
                // Only the next started activity is followed. An implicit intent with no component
                // ends the loop, and the last built activity is the one shown.
                intent = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
            }
            val root = activity!!.window.decorView
            texts(root).forEach { println(it) }
            // The size is the root's laid-out size under the w360dp-h640dp-xhdpi qualifier. The
            // NATIVE graphics mode gives real pixels.
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            File("target/screen.png").also { println("screen: ${it.absolutePath}") }
                .let { FileOutputStream(it).use { out -> bmp.compress(Bitmap.CompressFormat.PNG, 100, out) } }
        } finally {
            server.stop()
        }
    }
}
