/*
 * Keeps the license state (access token, user id, product id and serial) in a request adapter that
 * it installs as the ApiInstance adapter, and mirrors changes into Preference, Firebase topic
 * subscriptions and the Sentry user. TokenInterceptor wraps API calls: before a call it refreshes
 * a missing or rejected token, and after it turns failures into exceptions and retries once on
 * 412. A refreshed token comes back through onChangedToken into setAccessToken, which also updates
 * Sentry. License fields are guarded by locking this instance, and the Sentry user has its own
 * lock.
 */
package com.zenrarex.xkmonitor.module

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.google.firebase.messaging.FirebaseMessaging
import com.zenrarex.xk.rest.ApiException
import com.zenrarex.xk.rest.ApiInstance
import com.zenrarex.xk.rest.ApiInterceptor
import com.zenrarex.xk.rest.ApiRequestAdapter
import com.zenrarex.xkmonitor.App
import com.zenrarex.xkmonitor.Preference

import io.sentry.Sentry
import io.sentry.protocol.User

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class LicenseManager(private val ctx: Context) {
    private val apiRequestAdapter:XKeeperApiRequestAdapter = XKeeperApiRequestAdapter(ctx)
    private val sentryUser:User = User()

    var onLicenseEventListener:OnLicenseEventListener? = null

    /**
     * Saved state is loaded into the adapter first, because the FCM subscription and Sentry user
     * set up at the end read the product id, serial and token from it.
     */
    init {
        ApiInstance.setApiRequestAdapter(apiRequestAdapter)

        val accessToken = Preference.getAccessToken(ctx)
        val serial = Preference.getSerial(ctx)
        val productId = Preference.getProductId(ctx)
        val userId = Preference.getUserId(ctx)

        apiRequestAdapter.setAccessToken(accessToken)
        apiRequestAdapter.setUserId(userId)
        apiRequestAdapter.serial = serial
        apiRequestAdapter.productId = productId

        try {
            val packageInfo = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_META_DATA)
            val version = packageInfo.versionName
            val code = packageInfo.versionCode

            apiRequestAdapter.setUserAgent("Android / ${Build.MODEL} / ${Build.VERSION.RELEASE}(SDK:${Build.VERSION.SDK_INT})" +
                    " / ${ctx.packageName}(Version:$version, Code:$code)")
        } catch (e:Exception) { /* Nothing. */ }

        subscribeFCM()
        initSentryUser(productId, serial, accessToken)
    }


    fun getCtx():Context {
        return ctx
    }


    fun getApiRequestAdapter(): XKeeperApiRequestAdapter {
        return apiRequestAdapter
    }


    fun getSentryUser(): User {
        return sentryUser
    }


    /**
     * Order matters: clearProduct unsubscribes the login-id topic by reading the login id, so the
     * login id is cleared last.
     */
    @Synchronized
    fun clear() {
        clearAccessToken()
        clearUserId()
        clearProduct()
        Preference.clearLoginId(ctx)
    }


    /**
     * Topic names come from the product id and from the App SHA-1 digest of the saved login id;
     * with a product id below zero nothing is subscribed, not even the login topic.
     */
    fun subscribeFCM() {
        val productId = getProductId()

        if(productId >= 0) {
            if(productId >= 0) {
                FirebaseMessaging.getInstance().subscribeToTopic("to_xk_mobile_${productId}")
            }

            val userId = Preference.getLoginId(ctx)

            if(userId != null) {
                val app = ctx.applicationContext as App
                val digest = app.getSHA1(userId)

                FirebaseMessaging.getInstance().subscribeToTopic("to_xk_mobile_$digest")
            }
        }
    }


    /**
     * Unlike subscribeFCM, the login-id topic is dropped even when no product id is set.
     */
    fun unsubscribeFCM() {
        val productId = getProductId()
        if(productId >= 0) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("to_xk_mobile_${productId}")
        }

        val userId = Preference.getLoginId(ctx)

        if(userId != null) {
            val app = ctx.applicationContext as App
            val digest = app.getSHA1(userId)

            FirebaseMessaging.getInstance().unsubscribeFromTopic("to_xk_mobile_$digest")
        }
    }


    /**
     * -1 is the unset value for both ids, so a cleared user or product makes the license inactive.
     */
    fun isActiveLicense():Boolean {
        synchronized(this) {
            return apiRequestAdapter.serial != null && apiRequestAdapter.productId >= 0 && apiRequestAdapter.getUserId() >= 0
        }
    }

    /**
     * Called by other code and by XKeeperApiRequestAdapter.onChangedToken after a refresh; the
     * token's decoded claims go to the Sentry user.
     */
    fun setAccessToken(accessToken: String) {
        synchronized(this) {
            apiRequestAdapter.setAccessToken(accessToken)
            initSentryUser(s1 = accessToken)
        }
    }

    fun getAccessToken(): String? {
        synchronized(this) {
            return apiRequestAdapter.getAccessToken()
        }
    }

    fun clearAccessToken() {
        synchronized(this) {
            apiRequestAdapter.setAccessToken(null)
        }
    }

    /**
     * Negative ids are ignored, so -1 can only be set through clearUserId.
     */
    fun setUserId(userId: Int) {
        if(userId <= -1) {
            return
        }

        synchronized(this) {
            apiRequestAdapter.setUserId(userId)
            Preference.setUserId(ctx, userId)
        }
    }

    fun getUserId(): Int {
        synchronized(this) {
            return apiRequestAdapter.getUserId()
        }
    }

    fun clearUserId() {
        synchronized(this) {
            apiRequestAdapter.setUserId(-1)
            Preference.clearUserId(ctx)
        }
    }

    /**
     * A negative product id is ignored and nothing is stored. subscribeFCM runs after the lock is
     * released and reads the product id through getProductId, which takes the lock itself.
     */
    fun setProduct(productId: Int, serial: String) {
        if(productId <= -1) {
            return
        }

        synchronized(this) {
            apiRequestAdapter.productId = productId
            apiRequestAdapter.serial = serial
            Preference.setProductId(ctx, productId)
            Preference.setSerial(ctx, serial)

            initSentryUser(productId, serial)
        }

        subscribeFCM()
    }

    fun getProductId(): Int {
        synchronized(this) {
            return apiRequestAdapter.productId
        }
    }

    /**
     * Unsubscribes while the old product id is still readable, since the topic name is built from
     * it.
     */
    fun clearProduct() {
        unsubscribeFCM()

        synchronized(this) {
            apiRequestAdapter.productId = -1
            apiRequestAdapter.serial = null
            Preference.clearProductId(ctx)
            Preference.clearSerial(ctx)
        }
    }

    /**
     * Each non-null argument overwrites one field and a null one keeps the earlier value, e.g.
     * setProduct(12, "AB") sets id "12" and username "AB" but keeps the claims from the last
     * token.
     */
    fun initSentryUser(integer: Int? = null, s:String? = null, s1:String? = null) {
        synchronized(sentryUser) {
            integer?.let {
                sentryUser.id = it.toString()
            }

            s?.let {
                sentryUser.username = it
            }

            s1?.let {
                val map:MutableMap<String, String> = mutableMapOf()
                val map2 = ApiInstance.decodeJWT(it)

                // Only the decoded claims are attached, not the raw token.
                for(key in map2.keys) {
                    map[key] = map2[key].toString()
                }

                sentryUser.others = map
            }

            Sentry.setUser(sentryUser)
        }
    }


    inner class XKeeperApiRequestAdapter(ctx:Context): ApiRequestAdapter(ctx) {
        var serial:String? = null
        var productId:Int = -1

        override fun getHost():String {
            return (context.applicationContext as App).getApiHost()
        }

        /**
         * The interceptor copies serial and productId as they are at this call, so a later
         * setProduct reaches only interceptors built afterwards.
         */
        override fun getInterceptor():Interceptor {
            return TokenInterceptor(this, serial, productId)
        }

        override fun onChangedToken(token:String) {
            super.onChangedToken(token)

            this@LicenseManager.setAccessToken(token)
        }
    }


    inner class TokenInterceptor(val adapter:ApiRequestAdapter, val serial:String?, val productId:Int): ApiInterceptor(adapter) {
        /**
         * With a token, a refresh happens only if ApiInstance.checkValidToken rejects it; with no
         * token, only if user id, serial and product id are all set.
         */
        override fun onPreRequest(chain: Interceptor.Chain) {
            val ctx = adapter.getContext()
            val accessToken = adapter.getAccessToken()

            if(!accessToken.isNullOrEmpty()) {
                if(!ApiInstance.checkValidToken(ctx, accessToken)) {
                    refreshToken(serial, productId)
                }
            } else if(adapter.getUserId() >= 0 && serial != null && productId >= 0) {
                refreshToken(serial, productId)
            }
        }

        /**
         * 402 becomes LicenseExpiredException and other failures an ApiException, each carrying
         * the response body text.
         */
        override fun onPostRequest(chain: Interceptor.Chain, response: Response): Response {
            val ctx = adapter.getContext()

            if(response.isSuccessful) {
                return response
            }

            when(response.code()) {
                402 -> throw ApiException.LicenseExpiredException(response.code(), response.body()?.string() ?: "")

                // Refresh the token and retry the request once.
                412 -> {
                    refreshToken(serial, productId)

                    // Read after refreshToken, which stored the new token through onChangedToken;
                    // the failed response is closed before the retry.
                    val accessToken = adapter.getAccessToken()
                    response.close()

                    return request(ctx, chain, accessToken)
                }
            }

            throw ApiException(response.code(), response.body()?.string() ?: "")
        }

        /**
         * A 4xx ApiException while the license is active notifies onExpiredLicense, e.g. 403 gives
         * 403/100 = 4 but 500 gives 5; every exception is rethrown. A null body or token leaves
         * the current token unchanged.
         */
        @Throws(IOException::class)
        fun refreshToken(serial: String?, productId: Int) {
            try {
                val tokenResponse = ApiInstance.mobileToken(adapter, serial?:"", productId).execute().body()

                tokenResponse?.let {
                    it.getAccessToken()?.let { accessToken ->
                        adapter.onChangedToken(accessToken)
                    }
                }
            } catch (e:Exception) {
                if(e is ApiException) {
                    if(e.code/100 == 4 && isActiveLicense()) {
                        onLicenseEventListener?.onExpiredLicense()
                    }
                }

                throw e
            }
        }
    }


    interface OnLicenseEventListener {
        fun onExpiredLicense()
    }
}
