/*
 * Supplies the current time, preferring the server date from ApiInstance over a local clock, and
 * interprets it in the time zone from the App policy. The calendar helpers all go through
 * getCalendar and share that zone. checkChangeDate tracks the current day, saves it in Preference
 * as a yyyyMMdd string and calls onTimeEventListener when it changes.
 */
package com.zenrarex.xkmonitor.module

import android.os.SystemClock

import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Preference

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class TimeManager(private val app: App) {
    private val todayDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    private var initialTimeStamp = System.currentTimeMillis()
    private var initialElapsedRealtime = SystemClock.elapsedRealtime()

    private var todayDate = -1
    private var todayDateString:String? = Preference.getTodayDate(app)

    var onTimeEventListener:OnTimeEventListener? = null

    // Wall-clock time at construction advanced by the monotonic clock.
    fun getTimeStamp(): Long {
        // Example: created at wall time 1000000 with elapsed time 5000, a later elapsed time of
        // 65000 gives 1060000; changes to the device clock after construction have no effect.
        return initialTimeStamp + (SystemClock.elapsedRealtime() - initialElapsedRealtime)
    }

    fun getNetworkTimeStamp(): Long? {
        val date = ApiInstance.getServerDate(app)
        return date?.time
    }

    fun getTimeZone():TimeZone {
        return getTimeZone(app.getPolicy().timezone)
    }

    /**
     * A null or unknown id falls back to the device default zone rather than the GMT that
     * TimeZone.getTimeZone gives for unknown ids.
     */
    fun getTimeZone(timeZone: String?):TimeZone {
        val availableIDs = TimeZone.getAvailableIDs()

        return if (timeZone == null || !availableIDs.contains(timeZone)) {
            TimeZone.getDefault()
        } else {
            TimeZone.getTimeZone(timeZone)
        }
    }

    /**
     * The default argument is evaluated on every call, so each call without a timestamp queries
     * the server date again.
     */
    fun getCalendar(timestamp:Long = getNetworkTimeStamp() ?: getTimeStamp()):Calendar {
        return Calendar.getInstance()
            .apply {
                timeZone = this@TimeManager.getTimeZone()
                timeInMillis = timestamp
            }
    }

    fun getMidnightTimeStamp(timestamp:Long = getNetworkTimeStamp() ?: getTimeStamp()):Long {
        val calendar = getCalendar(timestamp).apply {
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }

        return calendar.time.time
    }

    /**
     * Minutes since midnight in the policy zone, e.g. 13:45 gives 825.
     */
    fun getCurrentTimeMinute(timestamp: Long):Int {
        val calendar = getCalendar(timestamp)
        return calendar.get(Calendar.HOUR_OF_DAY)*60 + calendar.get(Calendar.MINUTE)
    }

    fun getDayOfWeek(timestamp: Long):String {
        val calendar = getCalendar(timestamp)

        // Monday is covered by the else branch.
        return when(calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "sun"
            Calendar.TUESDAY -> "tue"
            Calendar.WEDNESDAY -> "wed"
            Calendar.THURSDAY -> "thu"
            Calendar.FRIDAY -> "fri"
            Calendar.SATURDAY -> "sat"
            else -> "mon"
        }
    }

    /**
     * Does nothing without server time. The day-of-month check only filters; the full date string
     * decides. The first date ever seen is saved without notifying. After a restart todayDate is
     * -1 again, so the first check compares against the saved string and can notify.
     */
    fun checkChangeDate() {
        val networkTimeStamp = getNetworkTimeStamp()

        if(networkTimeStamp == null) {
            return
        }

        val calendar = getCalendar(networkTimeStamp)
        val today = calendar.get(Calendar.DAY_OF_MONTH)

        var changed = false
        var dateString: String? = null

        if (todayDate != today) {
            todayDate = today

            dateString = todayDateFormat.apply { timeZone = calendar.timeZone }.format(networkTimeStamp)

            if (todayDateString == null) {
                todayDateString = dateString
                Preference.setTodayDate(app, dateString)
            } else if (todayDateString != dateString) {
                changed = true
            }
        }

        if (changed) {
            todayDateString = dateString
            Preference.setTodayDate(app, dateString)

            onTimeEventListener?.onChangedDate()
        }
    }

    interface OnTimeEventListener {
        fun onChangedDate()
    }
}
