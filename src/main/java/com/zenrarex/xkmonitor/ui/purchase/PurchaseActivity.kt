/*
 * Shows the purchase flow as a web page in a WebView, addressed by the app's API host and the
 * current user's id. Both the system back button and the toolbar's up arrow step back through the
 * WebView history first. The activity closes only when no earlier page remains.
 */
package com.zenrarex.xkmonitor.ui.purchase

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.WebViewAct
import com.zenrarex.xkmonitor.databinding.ActivityPurchaseBinding

class PurchaseActivity : WebViewAct() {
    lateinit var binding: ActivityPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase)
        binding.act = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Assumes the application object is App; any other type throws ClassCastException here.
        val app = applicationContext as App
        // For user id 42 the path after the host is /v4/users/42/purchase/webview/step1.
        val url = "${app.apiHost}/v4/users/${app.licenseManager.getUserId()}/purchase/webview/step1"
        initWebView(binding.webView, url)
    }

    override fun onBackPressed() {
        if(binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Routing the up arrow through onBackPressed makes it walk the web history too, rather
            // than closing immediately.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


}
