package com.zenrarex.xkmonitor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import android.widget.TextView
import com.zenrarex.xkmonitor.ui.SplashActivity
import com.zenrarex.xkmonitor.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper until [done] holds: network answers arrive on other threads and post back. */
fun waitFor(what: String = "condition", seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    // Checked before any idling, so a condition that already holds returns without running the
    // looper.
    var held = done()
    while (!held && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // A real pause so that other threads can deliver their replies.
        Thread.sleep(10)
        held = done()
    }
    // Once time runs out it fails with [what] as the message.
    assertTrue(what, held)
}

/** The licensed state an install leaves (user 1001, a product of the stand-in's data, a token expiring in [expiresIn] s), stored by the test's own setup. */
fun licensed(app: App, productId: Int = 501, expiresIn: Long = 3600) = app.licenseManager.run {
    val enc = java.util.Base64.getUrlEncoder().withoutPadding()
    // exp is in epoch seconds. A negative expiresIn gives a token that has already expired.
    val claims = """{"user":1001,"exp":${System.currentTimeMillis() / 1000 + expiresIn}}"""
    setUserId(1001)
    setProduct(productId, "test-serial")
    // The third part is empty, matching "alg":"none".
    setAccessToken(listOf("""{"alg":"none"}""", claims, "").joinToString(".") { enc.encodeToString(it.toByteArray()) })
}

/** Moves the clock on (the tab switches take taps 500 ms apart; the location check waits 15 s). */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

/** The texts of the shown text views under [view], in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden group hides its children too, so its whole subtree is skipped.
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Waits, moving the clock on for layout and animations, until a shown view carries the text (snackbars included). */
fun waitShown(root: View, text: String) = waitFor(text) {
    idleFor(20)
    // isShown also requires every ancestor to be visible and the view to be attached.
    ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
}

/** The message of the dialog shown last (Act.showAlert and showConfirm), or null when none shows. */
fun shownDialogMessage(): String? =
    (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Splash behind the licence: waits for its policy sync, then builds the main screen it opens. */
fun openMain(app: App): MainActivity {
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    waitFor("main screen") { shadowOf(app).peekNextStartedActivity() != null }
    // nextStartedActivity removes the intent, so later peeks do not see it again.
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}
