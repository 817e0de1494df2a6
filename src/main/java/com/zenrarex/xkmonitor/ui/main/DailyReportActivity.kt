/*
 * Shows a web-page report covering one calendar day. onCreate picks the day from an
 * EXTRA_TIMESTAMP extra, falling back to the app's network or default timestamp. Tapping the title
 * opens a date picker whose choice comes back through onDateSet. Both paths end in requestReport,
 * which turns the day into start and end bounds, loads the report URL into the web view and sets
 * the title.
 */
package com.zenrarex.xkmonitor.ui.main

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.WebViewAct
import com.zenrarex.xkmonitor.databinding.ActivityDailyReportBinding
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DailyReportActivity : WebViewAct(), DatePickerDialog.OnDateSetListener {
    lateinit var binding : ActivityDailyReportBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_report)
        binding.act = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val app = applicationContext as App
        // If the extra is absent, getLongExtra returns the supplied default, which is
        // networkTimeStamp when that is non-null; the trailing elvis covers a null intent.
        val timeStamp = intent?.getLongExtra("EXTRA_TIMESTAMP", app.networkTimeStamp ?: app.defaultTimeStamp) ?: app.defaultTimeStamp
        requestReport(app.timeManager.getCalendar(timeStamp).time)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onClickTitle() {
        super.onClickTitle()
        val cal = Calendar.getInstance()
        ApiInstance.getServerDate(this)?.let {
            cal.time = it
        }
        DatePickerDialog(this, R.style.Theme_XKeeper_DatePicker,
            this,  cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(
                Calendar.DAY_OF_MONTH)
        ).apply {
            // Caps the picker at the server's date, or at the device's current time when
            // getServerDate gives null, so later days can't be chosen.
            datePicker.maxDate = cal.timeInMillis
        }.show()
    }

    fun requestReport(date: Date?) {
        val app = applicationContext as App

        val url = StringBuffer()
            .append(app.apiHost)
            .append("/v4/users/${app.licenseManager.getUserId()}/mobile/${app.licenseManager.getProductId()}/webview/report")
            .toString()

        // The pattern uses Z, giving numeric offsets like +0900; the plus sign must be URL-encoded
        // or the server may read it as a space. Locale.US keeps the digits ASCII, as the server reads them.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        val cal = Calendar.getInstance()
        // A null date means now; the timestamp is replaced by the day's midnight from timeManager,
        // so any time of day maps to the same range.
        cal.timeInMillis = app.timeManager.getMidnightTimeStamp((date ?: Date()).time)
        val startTime = cal.timeInMillis
        // last millisecond of the same day
        cal.add(Calendar.HOUR_OF_DAY, 23)
        cal.add(Calendar.MINUTE, 59)
        cal.add(Calendar.SECOND, 59)
        cal.add(Calendar.MILLISECOND, 999)
        // Starting from 00:00:00.000, the four adds reach 23:59:59.999 of that day.
        val endTime = cal.timeInMillis
        initWebView(binding.webView, StringBuffer()
            .append(url)
            .append("?start=${URLEncoder.encode(format.format(startTime), "utf-8")}")
            .append("&end=${URLEncoder.encode(format.format(endTime), "utf-8")}")
            .toString())

        val titleFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        binding.title = titleFormat.format(startTime)
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, date: Int) {
        // getInstance starts at the current moment, so the time of day is kept, but requestReport
        // snaps it to midnight; the picker's month is zero-based, matching Calendar.MONTH.
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DATE, date)

        requestReport(cal.time)
    }

    companion object
}
