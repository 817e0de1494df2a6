/*
 * Hosts a WebView inside an activity. initWebView configures settings and cookies, shows the
 * loading indicator and loads the start URL with an optional bearer token. After that, the inner
 * WebClient and ChromeClient forward page events to the activity's hooks, which dismiss loading
 * when a page finishes or fails, or when it raises a JavaScript confirm or alert. WebClient lets
 * the WebView load only URLs that URLUtil accepts and turns sms, mailto, intent, market, ispmobile
 * and paypin links into activity launches, with a store-page fallback for intent, ispmobile and
 * paypin. A certificate error cancels the load and shows an alert.
 */
package com.zenrarex.xkmonitor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URISyntaxException

import com.zenrarex.xkeeper.mobile.ahn.R

/**
 * Until a subclass calls initWebView on its WebView, no client is attached and none of the hooks
 * below are called.
 */
abstract class WebViewAct : Act() {

    /**
     * The clients are attached and showLoading runs before loadUrl, so the first onPageFinished or
     * error callback finds an indicator to dismiss.
     */
    fun initWebView(webView: WebView, url: String) {
        with(webView) {
            isVerticalScrollBarEnabled = false
            isScrollbarFadingEnabled = false
            isLongClickable = false
            settings.apply {
                javaScriptEnabled = true
                // 페이지 로드시 페이지 전체 화면에 맞게 축소
                loadWithOverviewMode = true
                // 캐쉬 사용안함
                setAppCacheEnabled(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
                // 암호 자동저장
                savePassword = false

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // From Lollipop on, http subresources also load inside https pages; older
                    // versions keep their default.
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().apply {
                    setAcceptCookie(true)
                    setAcceptThirdPartyCookies(webView, true)
                }
            }

            webViewClient = WebClient()
            webChromeClient = ChromeClient()

            // The header map goes only with this first loadUrl request; links followed later
            // inside the page are requested without it.
            val headers: MutableMap<String, String> = mutableMapOf()

            (applicationContext as App).licenseManager.getAccessToken()?.apply {
                // Runs only when getAccessToken returns non-null; otherwise the page is requested
                // with no Authorization header.
                headers["Authorization"] = "Bearer $this"
            }

            showLoading()

            loadUrl(url, headers)
        }
    }

    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
    fun onPageFinished(view: WebView?, url: String?) {
        dismissLoading()
    }

    /**
     * Both onReceivedError overloads reach this method with only a description. The
     * disconnected-network text is swapped for the app's own message, and a null message gives an
     * empty alert.
     */
    fun onReceivedError(view: WebView?, message: String?) {
        @Suppress("NAME_SHADOWING")
        val message =
            if (message == "net::ERR_INTERNET_DISCONNECTED") getString(R.string.ErrorMessage_NetworkConnect) else message

        dismissLoading()
        showAlert(message ?: "")
    }

    /**
     * Only dismisses loading; ChromeClient.onJsConfirm shows the dialog and settles the JsResult.
     */
    fun onConfirm(view: WebView?, url: String?, message: String?, result: JsResult?) {
        dismissLoading()
    }

    open fun onClickTitle() {

    }


    /**
     * Each page callback runs the base class first, then the activity hook of the same name.
     */
    inner class WebClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            this@WebViewAct.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            this@WebViewAct.onPageFinished(view, url)
        }

        /**
         * This overload, from API 23, also fires for failed subresources such as images, so one
         * broken resource can raise an alert while the page still shows.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            super.onReceivedError(view, request, error)
            this@WebViewAct.onReceivedError(view, error?.description?.toString())
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            this@WebViewAct.onReceivedError(view, description)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean {
            var result: Boolean? = null
            // A null request gives the text "null", which fails isValidUrl; with a null uri the
            // method then returns true.
            val url = request?.url.toString()
            if (!URLUtil.isValidUrl(url)) {

                val uri: Uri? = request?.url

                if (uri != null) {
                    val activity = this@WebViewAct
                    // Schemes are compared ignoring case, and a null scheme matches no branch.
                    if (uri.scheme.equals("sms", true) || uri.scheme.equals("mailto", true)) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = uri
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // A missing handler is ignored, and the link still counts as handled.
                        try { activity.startActivity(intent) } catch (ex: ActivityNotFoundException) {}
                        result = true
                    } else if (uri.scheme.equals("intent", true)) {
                        val intent = try {
                            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        } catch (ex: URISyntaxException) {
                            return true
                        }
                        try {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // As a browser opens such a link: browsable activities only, with no
                            // component or selector that the page names.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null

                            activity.startActivity(intent)
                            result = true
                        } catch (ex: ActivityNotFoundException) {
                            // 못찾았으면 안드로이드 마켓으로 이동
                            val marketURL = String.format("market://details?id=%s", intent.`package`)
                            // The store page is for the package named inside the parsed intent
                            // URI; if that launch also fails, the link still counts as handled.
                            val intent1 = Intent(Intent.ACTION_VIEW)
                            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent1.data = Uri.parse(marketURL)
                            try { activity.startActivity(intent1) } catch (ex: ActivityNotFoundException) {}

                            result = true
                        }


                    } else if (uri.scheme.equals("market", true)) {
                        val intent1 = Intent(Intent.ACTION_VIEW);
                        intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent1.data = Uri.parse(url);

                        try { activity.startActivity(intent1) } catch (ex: ActivityNotFoundException) {}
                        result = true
                    } else if (uri.scheme.equals("ispmobile", true)) {
                        val pkg = "kvp.jjy.MispAndroid320"

                        // A non-null launch intent means the fixed package is installed, and the
                        // URL is then sent to it as a view intent. Otherwise result stays null and
                        // the store page for that package opens.
                        val i = activity.packageManager.getLaunchIntentForPackage(pkg)
                        if (i != null) {
                            val intent1 = Intent(Intent.ACTION_VIEW);
                            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent1.data = Uri.parse(url);

                            activity.startActivity(intent1);

                            result = true
                        }

                        if (result == null) {
                            val marketURL = "market://details?id=$pkg"
                            val intent1 = Intent(Intent.ACTION_VIEW)
                            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent1.data = Uri.parse(marketURL)
                            try { activity.startActivity(intent1) } catch (ex: ActivityNotFoundException) {}
                            result = true
                        }
                    } else if (uri.scheme.equals("paypin", true)) {
                        val pkg = "com.skp.android.paypin"
                        // Follows the same install check and store fallback as ispmobile, with its
                        // own package.
                        val i = activity.packageManager.getLaunchIntentForPackage(pkg)
                        if (i != null) {
                            val intent1 = Intent(Intent.ACTION_VIEW)
                            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent1.data = Uri.parse(url);

                            activity.startActivity(intent1);

                            result = true
                        }

                        if (result == null) {
                            val marketURL = "market://details?id=$pkg"
                            val intent1 = Intent(Intent.ACTION_VIEW)
                            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            intent1.data = Uri.parse(marketURL)
                            try { activity.startActivity(intent1) } catch (ex: ActivityNotFoundException) {}
                            result = true
                        }
                    }

                }
            } else {
                result = false
            }
            return result ?: true
        }


        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Primary error codes 0 through 3 share one message and SSL_DATE_INVALID has its own;
            // any other code, or a null error, gets the generic message.
            val message = when(error?.primaryError) {
                 in 0..3 -> {
                    ("이 사이트의 보안 인증서는 신뢰할 수 없습니다.")
                }
                SslError.SSL_DATE_INVALID -> {
                    ("유효기간이 지난 인증서 입니다.")
                }
                else -> {
                    ("보안 인증서에 오류가 있습니다.")
                }
            }

            // A page whose certificate fails is never loaded; the user is told why.
            handler?.cancel()
            this@WebViewAct.showAlert(message)
        }
    }

    inner class ChromeClient : WebChromeClient() {
        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {
            onConfirm(view, url, message, result)

            this@WebViewAct.showConfirm(message ?: "") { isOK ->
                if (isOK) result?.confirm() else result?.cancel()
            }
            // Returning true means the app shows the dialog itself, so the page's script waits
            // until the showConfirm callback confirms or cancels result.
            return true
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?,
        ): Boolean {

            this@WebViewAct.dismissLoading()
            // Deferring to the base class leaves the alert dialog to the WebView's default
            // handling.
            return super.onJsAlert(view, url, message, result)
        }
    }
}
