/*
 * Shows terms pages in a web view set up by WebViewAct. The page URL is built from the app's
 * apiHost plus an optional EXTRA_TYPE path segment, and the toolbar's up arrow closes the screen.
 */
package com.zenrarex.xkmonitor.ui.main

import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.WebViewAct
import com.zenrarex.xkmonitor.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity: WebViewAct() {

    companion object {
        const val EXTRA_TYPE = "EXTRA_TYPE"
    }

    lateinit var binding: ActivityPrivacyPolicyBinding

    var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy)
        binding.act = this

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val app = applicationContext as App
        var url = "${app.apiHost}/v4/webview/terms"

        // With EXTRA_TYPE "privacy", the URL becomes apiHost + "/v4/webview/terms/privacy".
        // Without the extra, it stays at the base terms path.
        type = intent?.getStringExtra(EXTRA_TYPE)
        type?.let {
            url += "/$it"
        }

        initWebView(binding.webView, url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up just finishes this activity and returns to whatever started it, rather than
            // navigating to a fixed parent.
            android.R.id.home -> {
                finish()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

}
