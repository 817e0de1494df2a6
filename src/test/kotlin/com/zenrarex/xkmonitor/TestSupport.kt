package com.zenrarex.xkmonitor

import android.os.Looper
import org.junit.Assert.assertTrue
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper until [done] holds: network answers arrive on other threads and post back. */
fun waitFor(what: String = "condition", seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    var held = done()
    while (!held && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
        held = done()
    }
    assertTrue(what, held)
}

/** The message of the dialog shown last (Act.showAlert and showConfirm), or null when none shows. */
fun shownDialogMessage(): String? =
    (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()
