/*
 * Typed accessors over one private SharedPreferences file that holds login, device and user
 * identifiers, a daily usage counter and a feature flag. Every accessor reopens the file through
 * getPreference, and every setter or clear commits with apply. Writes therefore update the
 * in-memory values at once, reach disk asynchronously and report no failure. Missing keys fall
 * back to null for strings, -1 for the user and product ids, 0 for the usage time and false for
 * the flag.
 */
package com.zenrarex.xkmonitor

import android.content.Context
import android.content.SharedPreferences

object Preference {

    fun getPreference(context: Context): SharedPreferences {
        val packageName = context.packageName
        // The file name is the package name plus ".preference", so package "a.b" uses
        // "a.b.preference". MODE_PRIVATE limits access to this app.
        return context.getSharedPreferences("${packageName}.preference", Context.MODE_PRIVATE)
    }

    /**
     * Returns a new editor, and nothing is saved until the caller calls apply or commit on it.
     */
    fun getEditor(context: Context): SharedPreferences.Editor {
        val pref = getPreference(context)
        return pref.edit()
    }

    fun getAccessToken(ctx: Context): String? {
        val pref = getPreference(ctx)
        // This object only reads accessToken. Writing it takes getEditor.
        return pref.getString("accessToken", null)
    }

    fun getUUID(ctx: Context): String? {
        val pref = getPreference(ctx)
        return pref.getString("xkDeviceID", null)
    }

    fun setUUID(ctx: Context, uuid: String?) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        // Passing null to putString removes the key, so a later getUUID returns null.
        edit.putString("xkDeviceID", uuid)
        edit.apply()
    }

    fun setLoginId(ctx: Context, id: String) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.putString("LoginId", id)
        edit.apply()
    }

    fun clearLoginId(ctx: Context) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.remove("LoginId")
        edit.apply()
    }

    fun getLoginId(ctx: Context): String? {
        val pref = getPreference(ctx)
        return pref.getString("LoginId", null)
    }

    fun setUserId(ctx: Context, userId: Int) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.putInt("UserId", userId)
        edit.apply()
    }

    fun clearUserId(ctx: Context) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.remove("UserId")
        edit.apply()
    }

    /**
     * -1 stands for no stored id, so a stored -1 cannot be told apart from a missing one.
     */
    fun getUserId(ctx: Context): Int {
        val pref = getPreference(ctx)
        return pref.getInt("UserId", -1)
    }

    fun setSerial(ctx: Context, serial: String?) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.putString("UserSerial", serial)
        edit.apply()
    }

    fun clearSerial(ctx: Context) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.remove("UserSerial")
        edit.apply()
    }

    fun getSerial(ctx: Context): String? {
        val pref = getPreference(ctx)
        return pref.getString("UserSerial", null)
    }

    fun getProductId(ctx: Context): Int {
        val pref = getPreference(ctx)
        return pref.getInt("UserProductId", -1)
    }

    fun setProductId(ctx: Context, productId: Int) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.putInt("UserProductId", productId)
        edit.apply()
    }

    fun clearProductId(ctx: Context) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.remove("UserProductId")
        edit.apply()
    }

    /**
     * TodayDate and TodayUsedMilliSeconds are written by separate apply calls, so updating both is
     * not atomic.
     */
    fun getTodayDate(ctx: Context): String? {
        val pref = getPreference(ctx)
        return pref.getString("TodayDate", null)
    }

    fun setTodayDate(ctx: Context, date: String?) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.putString("TodayDate", date)
        edit.apply()
    }

    fun getTodayUsedMilliSeconds(ctx: Context): Long {
        val pref = getPreference(ctx)
        // Gives 0 when no usage has been recorded yet.
        return pref.getLong("TodayUsedMilliSeconds", 0)
    }

    fun setTodayUsedMilliSeconds(ctx: Context, milliSeconds: Long) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.putLong("TodayUsedMilliSeconds", milliSeconds)
        edit.apply()
    }

    fun getFirebaseInstanceId(ctx: Context): String? {
        val pref = getPreference(ctx)
        return pref.getString("FirebaseIid", null)
    }

    /**
     * A null instanceId removes the stored key rather than storing an empty value.
     */
    fun setFirebaseInstanceId(ctx: Context, instanceId: String?) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.putString("FirebaseIid", instanceId)
        edit.apply()
    }

    fun setCarrier(ctx: Context, carrier: String?) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.putString("carrier", carrier)
        edit.apply()
    }

    fun getCarrier(ctx: Context): String? {
        val pref = getPreference(ctx)
        return pref.getString("carrier", null)
    }

    fun setActiveDisableIncapacitateApp(ctx: Context, active: Boolean) {
        val pref = getPreference(ctx)
        val edit = pref.edit()
        edit.putBoolean("activeDisableIncapacitateApp", active)
        edit.apply()
    }

    /**
     * False unless setActiveDisableIncapacitateApp has stored true.
     */
    fun getActiveDisableIncapacitateApp(ctx: Context): Boolean {
        val pref = getPreference(ctx)
        return pref.getBoolean("activeDisableIncapacitateApp", false)
    }
}
