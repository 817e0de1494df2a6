/*
 * Replaces unknown-host errors with an exception whose message is the app's network-connection
 * string, then hands them to the base class's failure handling. Both the ApiException and
 * Throwable paths do this replacement. Token and license expiry are passed on to the onFailure
 * overload that takes ApiException.
 */
package com.zenrarex.xkmonitor.rest

import android.content.Context
import com.zenrarex.xk.rest.ApiCallback
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xkeeper.mobile.ahn.R
import java.net.UnknownHostException
import retrofit2.Call

open class XKChildApiCallback<T>(@JvmField val context: Context?) : ApiCallback<T>() {
    /**
     * The replacement exception carries only the localized message, so that message is null when
     * context is null.
     */
    override fun onUnknownHost(call: Call<T>, t: ApiException) {
        super.onFailure(
            call,
            if (t is ApiException.UnknownHostException) UnknownHostException(context?.getString(R.string.ErrorMessage_NetworkConnect)) else t
        )
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        super.onFailure(
            call,
            if (t is UnknownHostException) UnknownHostException(context?.getString(R.string.ErrorMessage_NetworkConnect)) else t
        )
    }

    override fun onSuccessful(call: Call<T>, t: T) {

    }

    override fun onTokenExpired(call: Call<T>, t: ApiException.TokenExpiredException) {
        onFailure(call, t)
    }

    override fun onLicenseExpired(call: Call<T>, t: ApiException.LicenseExpiredException) {
        onFailure(call, t)
    }

    override fun onFailure(call: Call<T>, t: ApiException) {
        throw NullPointerException()
    }
}
