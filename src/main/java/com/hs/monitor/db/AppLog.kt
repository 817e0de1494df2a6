/*
 * A Realm-persisted record holding timing fields, a status code and a label, whose toString
 * renders them as one readable line.
 */
package com.hs.monitor.db

import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.text.SimpleDateFormat
import java.util.Locale

// 개체별 정의
@RealmClass
open class AppLog constructor() : RealmModel {

    var sessionId: Int = 0
    var packageName: String? = null
    var versionName: String? = null
    var createdTimeStamp: Long = 0
    var createdElapsedTime: Long = 0
    var startTimeStamp: Long = 0
    var startElapsedTime: Long = 0
    var usedTime: Long = 0
    var isNetworkTime: Boolean = false
    var enableUsedTime: Boolean? = null

    var status: Int = 0
    var labelName: String? = null

    /**
     * Runs after the property initializers, so every new instance starts with sessionId -1 and
     * enableUsedTime true instead of the declared 0 and null.
     */
    init {
        sessionId = -1
        enableUsedTime = true
    }

    override fun toString(): String {
        // A new formatter is built on each call; format takes startTimeStamp as epoch
        // milliseconds, so 0 prints as 1970-01-01 in UTC-offset local time.
        var formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        val sb = StringBuilder().apply {
            append("[")
                .append(labelName)
                .append("(")
                .append(status)
                .append(")] => startTimeStamp : ")
                .append(formatter.format(startTimeStamp))
                .append(", createdElapsedTime : ")
                .append(createdElapsedTime)
                .append(", usedTime : ")
                .append(usedTime)
                .append(", isNetworkTime : ")
                .append(isNetworkTime)
                .append(", enableUsedTime : ")
                .append(enableUsedTime)
        }
        return sb.toString()
    }

    /**
     * Empty companion.
     */
    companion object
}
