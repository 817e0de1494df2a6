package com.zenrarex.xkmonitor

import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenrarex.xkmonitor.ui.SplashActivity
import com.zenrarex.xkmonitor.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A test's own licence: the keys an install leaves for [productId] of the stand-in's user 1001 and
 * a token expiring in [expiresIn] seconds, then the app's start again so that it reads them.
 */
fun licensedApp(productId: Int = 501, expiresIn: Long = 3600): App {
    val app = RuntimeEnvironment.getApplication() as App
    val claims = """{"user":1001,"exp":${System.currentTimeMillis() / 1000 + expiresIn}}"""
    val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
    Preference.setUserId(app, 1001)
    Preference.setProductId(app, productId)
    Preference.setSerial(app, "A1B2C3D4E5F6")
    Preference.getEditor(app).putString("accessToken",
        "e30." + Base64.encodeToString(claims.toByteArray(), flags) + ".c2ln").commit()
    app.onCreate()
    return app
}

/** Splash behind the licence: waits for its policy sync, then builds the main screen it opens. */
fun openMain(app: App): MainActivity {
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    waitFor("main screen") { shadowOf(app).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
}

fun View.findText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** Taps the view showing [text] as a user would: the nearest clickable view that holds it. */
fun View.clickText(text: String) {
    var v = findText(text) ?: throw AssertionError("nothing shows $text")
    while (!v.isClickable) v = v.parent as View
    v.performClick()
}
