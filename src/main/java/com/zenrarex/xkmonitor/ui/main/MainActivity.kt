/*
 * Hosts the main screen: a toolbar plus one content container whose fragment is swapped as the
 * user picks a section. onCreate sets HomeFragment as the base, outside the back stack, and may
 * then jump straight to a section named by an intent extra. Each onClick handler runs the same
 * guards, then clears the back stack before pushing its own fragment, so at most one section sits
 * above Home. Tapping the title opens a date picker, and the chosen day launches
 * DailyReportActivity.
 */
package com.zenrarex.xkmonitor.ui.main

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.widget.DatePicker

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkeeper.mobile.ahn.R
import com.zenrarex.xkmonitor.Act
import com.zenrarex.xkmonitor.Frag
import com.zenrarex.xkmonitor.databinding.ActivityMainBinding
import com.zenrarex.xkmonitor.ui.main.newsfeed.NewsfeedFragment

import java.util.Calendar

class MainActivity : Act(), DatePickerDialog.OnDateSetListener {

    companion object {}

    /**
     * One entry per section. Each handler compares obsCurrentTab against its own entry so that a
     * tap on the section already shown is ignored.
     */
    enum class MainTab {
        Home,
        RequestTime,
        RequestApp,
        Location,
        News,
        Settings,
        WhitelistApp,
        LockTime
    }

    lateinit var binding: ActivityMainBinding

    /**
     * Time in ms (elapsedRealtime) of the last accepted tab tap. Every onClick handler shares it,
     * so a tap within 500 ms of any accepted tap is dropped, whichever tab was tapped.
     */
    var whenTabClicked: Long = 0

    /**
     * Read by every onClick handler. binding.act = this lets the layout reach this field and
     * obsTitle.
     */
    val obsCurrentTab = ObservableField<MainTab>()
    val obsTitle = ObservableField<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.act = this

        setSupportActionBar(binding.toolbar)

        // Default layout
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, HomeFragment())
            .commitAllowingStateLoss()

        // Runs after the Home commit, so the chosen section is pushed on top of Home and Back
        // returns to Home. A missing extra gives -1 and a null intent gives null, and neither
        // matches any branch.
        when (intent?.getIntExtra("EXTRA_NAVIGATE", -1)) {
            10 -> {
                // WhitelistApp
                onClickWhitelistApp()
            }
            11 -> {
                // Newsfeed
                onClickNews()
            }
            12 -> {
                // Location
                onClickLocation(intent?.getIntExtra("EXTRA_REFER", -1) ?: -1)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow is passed to the shown fragment's own back handling when that
            // fragment is a Frag. The event counts as handled either way, so the superclass never
            // sees it.
            android.R.id.home -> {
                supportFragmentManager.findFragmentById(R.id.contentLayout)?.let {
                    if (it is Frag) {
                        it.onBackPressed()
                    }
                }
                true
            }

            R.id.settings -> {
                onClickSettings()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    fun onClickTitle() {
        val calendar = Calendar.getInstance()
        // Starts at the server's date when ApiInstance returns one, otherwise at the device's
        // current time.
        ApiInstance.getServerDate(this)?.let {
            calendar.time = it
        }
        val picker = DatePickerDialog(
            this,
            R.style.Theme_XKeeper_DatePicker,
            this,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        // Caps the picker at that same date, so later days cannot be chosen.
        picker.datePicker.maxDate = calendar.timeInMillis
        picker.show()
    }

    fun onClickHome() {
        // Every handler below runs the same three guards: ignore a tap on the current tab, ignore
        // it while isLoading() is true, and ignore it within 500 ms of the last accepted tap. For
        // example, with taps at 10,000 and 10,300 ms the second is ignored. The timestamp moves
        // only when a tap passes all three.
        if (obsCurrentTab.get() == MainTab.Home) {
            return
        }

        if (isLoading()) {
            return
        }

        if (SystemClock.elapsedRealtime() - whenTabClicked < 500) {
            return
        }
        whenTabClicked = SystemClock.elapsedRealtime()

        // Home is the base fragment committed in onCreate without addToBackStack, so popping every
        // entry reveals it rather than creating a new one.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun onClickRequestTime() {
        if (obsCurrentTab.get() == MainTab.RequestTime) {
            return
        }

        if (isLoading()) {
            return
        }

        if (SystemClock.elapsedRealtime() - whenTabClicked < 500) {
            return
        }
        whenTabClicked = SystemClock.elapsedRealtime()

        // Popping first keeps the stack to this one entry, so Back from any section lands on Home
        // rather than on an earlier section.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, RequestTimeFragment())
            .addToBackStack("requestTime")
            .commitAllowingStateLoss()
    }

    fun onClickRequestApp() {
        if (obsCurrentTab.get() == MainTab.RequestApp) {
            return
        }

        if (isLoading()) {
            return
        }

        if (SystemClock.elapsedRealtime() - whenTabClicked < 500) {
            return
        }
        whenTabClicked = SystemClock.elapsedRealtime()

        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, RequestAppFragment())
            .addToBackStack("requestApp")
            .commitAllowingStateLoss()
    }

    fun onClickLocation(refer: Int) {
        if (obsCurrentTab.get() == MainTab.Location) {
            return
        }

        if (isLoading()) {
            return
        }

        if (SystemClock.elapsedRealtime() - whenTabClicked < 500) {
            return
        }
        whenTabClicked = SystemClock.elapsedRealtime()

        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        LocationFragment().also {
            // A negative refer, such as the -1 default passed from onCreate, leaves the fragment
            // with no arguments at all.
            if (refer >= 0) {
                val extras = Bundle()
                extras.putInt("EXTRA_REFER", refer)

                it.arguments = extras
            }
        }.also {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.contentLayout, it)
                .addToBackStack("location")
                .commitAllowingStateLoss()
        }
    }

    fun onClickNews() {
        if (obsCurrentTab.get() == MainTab.News) {
            return
        }

        if (isLoading()) {
            return
        }

        if (SystemClock.elapsedRealtime() - whenTabClicked < 500) {
            return
        }
        whenTabClicked = SystemClock.elapsedRealtime()

        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, NewsfeedFragment())
            .addToBackStack("news")
            .commitAllowingStateLoss()
    }

    fun onClickSettings() {
        if (obsCurrentTab.get() == MainTab.Settings) {
            return
        }

        if (isLoading()) {
            return
        }

        if (SystemClock.elapsedRealtime() - whenTabClicked < 500) {
            return
        }
        whenTabClicked = SystemClock.elapsedRealtime()

        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, SettingsFragment())
            .addToBackStack("settings")
            .commitAllowingStateLoss()
    }

    fun onClickWhitelistApp() {
        if (obsCurrentTab.get() == MainTab.WhitelistApp) {
            return
        }

        if (isLoading()) {
            return
        }

        if (SystemClock.elapsedRealtime() - whenTabClicked < 500) {
            return
        }
        whenTabClicked = SystemClock.elapsedRealtime()

        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, WhitelistAppFragment())
            .addToBackStack("whitelist")
            .commitAllowingStateLoss()
    }

    fun onClickLockTime(lockTimeTable: HashMap<String, BooleanArray>) {
        if (obsCurrentTab.get() == MainTab.LockTime) {
            return
        }

        if (isLoading()) {
            return
        }

        if (SystemClock.elapsedRealtime() - whenTabClicked < 500) {
            return
        }
        whenTabClicked = SystemClock.elapsedRealtime()

        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The lock table reaches the fragment through its newInstance factory, not through a
        // constructor argument.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, LockTimeTableFragment.newInstance(lockTimeTable))
            .addToBackStack("lockTime")
            .commitAllowingStateLoss()
    }

    /**
     * month arrives zero-based, the same as Calendar.MONTH, so it is set unchanged. Hour, minute
     * and second keep the current time, so picking the 5th at 14:30 sends the 5th at 14:30 in
     * millis.
     */
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val selectedDate = Calendar.getInstance()

        selectedDate.set(Calendar.YEAR, year)
        selectedDate.set(Calendar.MONTH, month)
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        startActivity(
            Intent(this, DailyReportActivity::class.java)
                .putExtra("EXTRA_TIMESTAMP", selectedDate.timeInMillis)
        )
    }

}
