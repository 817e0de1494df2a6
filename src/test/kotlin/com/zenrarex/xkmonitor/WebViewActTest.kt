package com.zenrarex.xkmonitor

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AlertDialog
import com.zenrarex.xkmonitor.ui.main.PrivacyPolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The web pages' links, certificate errors and script dialogs, on the terms page (a WebViewAct). */
@RunWith(RobolectricTestRunner::class)
class WebViewActTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Built lazily on first use. JUnit makes a new test instance, and so a new page, for each
     * test.
     */
    private val page by lazy { Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get() }

    /** The page's answer to a tap on [url]: whether the web view leaves it alone. */
    private fun tap(url: String): Boolean = shadowOf(page.binding.webView).webViewClient.shouldOverrideUrlLoading(page.binding.webView,
        object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })

    private fun pressDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        // Runs the work the click posted, such as the dismiss and the handler call.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun appLinksOpenAsABrowserWouldOrNotAtAll() {
        // An intent: link with a package opens that package with the BROWSABLE category, as a
        // browser would start it.
        assertTrue(tap("intent://scan/#Intent;scheme=zxing;package=com.example.scanner;end"))
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.example.scanner", started.`package`)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))

        // A link with a broken extra, and a mail link on a phone without a mail app.
        assertTrue(tap("intent://scan/#Intent;S.title;end"))
        // From here startActivity throws when nothing resolves. The mailto tap must catch that and
        // start nothing.
        shadowOf(app).checkActivities(true)
        assertTrue(tap("mailto:parent@example.com"))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun certificateErrorIsShownAndThePageNotLoaded() {
        var answer = ""
        val handler = object : SslErrorHandler() {
            // Appends every call, so a proceed alongside the cancel would show in the answer.
            override fun proceed() { answer += "proceed" }
            override fun cancel() { answer += "cancel" }
        }
        @Suppress("DEPRECATION")
        val certificate = SslCertificate("example.com", "Example CA", "2020-01-01", "2040-01-01")
        shadowOf(page.binding.webView).webViewClient.onReceivedSslError(page.binding.webView, handler,
            SslError(SslError.SSL_UNTRUSTED, certificate, "https://example.com/"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("이 사이트의 보안 인증서는 신뢰할 수 없습니다.", shownDialogMessage())
        pressDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The dialog's positive button cancels the load. proceed is never called.
        assertEquals("cancel", answer)
    }

    @Test
    fun scriptConfirmAsksTheUser() {
        var confirmed = false
        val result = JsResult(JsResult.ResultReceiver { confirmed = it.result })
        // true means the app shows its own dialog and answers the result later.
        assertTrue(shadowOf(page.binding.webView).webChromeClient.onJsConfirm(page.binding.webView, "http://127.0.0.1/", "삭제할까요?", result))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("삭제할까요?", shownDialogMessage())
        assertFalse(confirmed)
        pressDialogButton(DialogInterface.BUTTON_NEGATIVE)
        // The negative button cancels the result, and the confirm callback then reports false.
        assertTrue(shadowOf(result).wasCancelled())
        assertFalse(confirmed)
    }
}
