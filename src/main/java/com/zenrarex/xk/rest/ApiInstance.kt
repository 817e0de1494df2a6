@file:Suppress("UNUSED_PARAMETER")

package com.zenrarex.xk.rest

import android.content.Context
import android.os.SystemClock
import android.util.Base64
import com.google.gson.Gson
import com.zenrarex.xk.rest.param.MobileApp
import com.zenrarex.xk.rest.param.MobileAppItems
import com.zenrarex.xk.rest.param.MonitorReport
import com.zenrarex.xk.rest.response.CarrierResponse
import com.zenrarex.xk.rest.response.IAPMarketResponse
import com.zenrarex.xk.rest.response.InspectResponse
import com.zenrarex.xk.rest.response.InspectSiteResponse
import com.zenrarex.xk.rest.response.LoginResponse
import com.zenrarex.xk.rest.response.MobileProductsResponse
import com.zenrarex.xk.rest.response.ProductInstallResponse
import com.zenrarex.xk.rest.response.ProfileResponse
import com.zenrarex.xk.rest.response.TokenResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.WeakHashMap

/**
 * One wrapper per request the app makes: each builds the JSON body from its arguments and sends it
 * through the ApiRequest of the adapter set by setApiRequestAdapter, for that adapter's user.
 * Dates travel as text in the server's format, yyyy-MM-dd'T'HH:mm:ssZ.
 */
object ApiInstance {
    enum class LocationType(val raw: String) {
        Request("request"), Self("self")
    }

    enum class LocationProvider(val raw: String) {
        Gps("gps"), Network("network"), Fused("fused")
    }

    /** The message of an error reply whose body is not JSON. */
    val errServerResponse: String = "서버의 응답을 처리할 수 없습니다."

    private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    private val JSON = MediaType.parse("application/json; charset=utf-8")
    private val gson = Gson()

    private lateinit var adapter: ApiRequestAdapter
    private val api: ApiRequest get() = adapter.apiRequest
    private val user: Int get() = adapter.userId

    /** Per application context: the last server Date and the elapsed realtime it came at. */
    private val serverDates = WeakHashMap<Context, LongArray>()

    fun setApiRequestAdapter(adapter: ApiRequestAdapter) {
        this.adapter = adapter
    }

    fun setServerDate(context: Context, date: Date) {
        synchronized(serverDates) {
            serverDates[context.applicationContext] = longArrayOf(date.time, SystemClock.elapsedRealtime())
        }
    }

    /**
     * The server's time now: its last Date moved on by the time elapsed since, so a change of the
     * device clock does not move it. null until a reply has come.
     */
    fun getServerDate(context: Context): Date? {
        val kept = synchronized(serverDates) { serverDates[context.applicationContext] } ?: return null
        return Date(kept[0] + SystemClock.elapsedRealtime() - kept[1])
    }

    /**
     * A token is valid while its exp (seconds) is after the server's time, or the device's before
     * any reply; a token without exp is not.
     */
    fun checkValidToken(context: Context, token: String): Boolean {
        val exp = (decodeJWT(token)["exp"] as? Number)?.toLong() ?: return false
        return exp * 1000 > (getServerDate(context)?.time ?: System.currentTimeMillis())
    }

    /** The claims of a JWT's payload, or none when it can't be read. */
    @Suppress("UNCHECKED_CAST")
    fun decodeJWT(token: String): Map<String, Any?> = try {
        val payload = Base64.decode(token.split(".")[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        gson.fromJson(String(payload, Charsets.UTF_8), Map::class.java) as? Map<String, Any?> ?: emptyMap()
    } catch (e: Exception) {
        emptyMap()
    }

    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A missing or unreadable date gives the epoch. */
    fun stringToDate(text: String?): Date = text?.let {
        try {
            SimpleDateFormat(DATE_FORMAT, Locale.US).parse(it)
        } catch (e: ParseException) {
            null
        }
    } ?: Date(0)

    private fun dateToString(date: Date): String = SimpleDateFormat(DATE_FORMAT, Locale.US).format(date)

    /** A JSON object of the pairs; null values are left out. */
    private fun body(vararg fields: Pair<String, Any?>): RequestBody = RequestBody.create(JSON, gson.toJson(mapOf(*fields)))

    @Suppress("UNCHECKED_CAST")
    private fun <T> Call<T?>.nonNull(): Call<T> = this as Call<T>

    //auth
    fun login(context: Context, id: String, password: String, site: String): Call<LoginResponse> =
        api.login(body("id" to id, "password" to password, "site" to site)).nonNull()

    fun profile(context: Context): Call<ProfileResponse> = api.profile().nonNull()

    fun verifyPassword(context: Context, password: String): Call<ResponseBody> =
        api.verifyPassword(body("password" to password)).nonNull()

    //products
    fun mobileProducts(context: Context, withModules: Boolean): Call<MobileProductsResponse> =
        api.mobileProducts(user, if (withModules) listOf("modules") else null).nonNull()

    fun carrier(context: Context): Call<CarrierResponse> = api.carrier()

    fun mobileProductInstall(context: Context, productId: Int, label: String, gender: String, birthYear: String,
                             mobileNumber: String, deviceId: String, model: String, carrier: String,
                             timeZone: TimeZone): Call<ProductInstallResponse> =
        api.mobileProductInstall(user, productId, body("label" to label, "sex" to gender, "birthday" to birthYear,
            "mobile_number" to mobileNumber, "device_id" to deviceId, "model" to model, "carrier" to carrier,
            "timezone" to timeZone.id)).nonNull()

    /**
     * Goes through a plain ApiInterceptor, not the adapter's own: an interceptor that refreshes the
     * token before each request would otherwise call this again for its own request.
     */
    fun mobileToken(adapter: ApiRequestAdapter, serial: String, productId: Int): Call<TokenResponse> =
        adapter.getApiRequest(ApiInterceptor(adapter)).mobileToken(adapter.userId, productId, body("serial" to serial))

    fun mobileIncapacitation(context: Context, productId: Int): Call<ResponseBody> =
        api.mobileIncapacitation(user, productId, body("incapacitate" to true)).nonNull()

    fun deleteMobileProduct(context: Context, productId: Int): Call<ResponseBody> = api.deleteMobileProduct(user, productId)

    //policy
    suspend fun fetchMobileModules(context: Context, productId: Int) = api.fetchMobileModules(user, productId)

    suspend fun fetchMobileTimeSettings(context: Context, productId: Int) = api.fetchMobileTimeSettings(user, productId)

    suspend fun fetchMobileTimeScheduleSettings(context: Context, productId: Int) =
        api.fetchMobileTimeScheduleSettings(user, productId)

    suspend fun fetchMobileTimeTemporary(context: Context, productId: Int) = api.fetchMobileTimeTemporary(user, productId)

    suspend fun fetchMobileBlockSettings(context: Context, productId: Int) = api.fetchMobileBlockSettings(user, productId)

    suspend fun fetchMobileBlockSettingsUserSite(context: Context, productId: Int) =
        api.fetchMobileBlockSettingsUserSite(user, productId)

    //apps: the whole list with each app's action, or the installed apps posted
    suspend fun fetchMobileAppList(context: Context, productId: Int) = api.fetchMobileAppList(user, productId, "all")

    suspend fun fetchMobileAppList(context: Context, productId: Int, apps: List<MobileApp>) =
        api.fetchMobileAppList(user, productId, RequestBody.create(JSON, gson.toJson(MobileAppItems().apply { data = apps.toTypedArray() })))

    suspend fun fetchMobilePermitAppRequest(context: Context, productId: Int, packageNames: ArrayList<String>) =
        api.fetchMobilePermitAppRequest(user, productId, body("package_name" to packageNames))

    fun mobilePermitTimeRequest(context: Context, productId: Int, minutes: Int): Call<ResponseBody> =
        api.mobilePermitTimeRequest(user, productId, body("time" to minutes))

    //reports, messages, location
    fun mobileAppMonitorReport(context: Context, productId: Int, start: Date, end: Date): Call<MonitorReport.App> =
        api.mobileAppMonitorReport(user, productId, dateToString(start), dateToString(end))

    suspend fun fetchNewsfeed(context: Context, start: Date, end: Date) =
        api.fetchNewsfeed(user, dateToString(start), dateToString(end))

    fun newsfeed(context: Context, message: String): Call<ResponseBody> =
        api.newsfeed(user, body("type" to "message", "content" to message)).nonNull()

    /** refer is the id of the parent's request answered, sent only when it is 0 or more. */
    fun mobileLogLocation(context: Context, productId: Int, type: LocationType, provider: LocationProvider,
                          latitude: Double, longitude: Double, accuracy: Double, refer: Int, timeStamp: Long): Call<ResponseBody> =
        api.mobileLogLocation(user, productId, body("type" to type.raw, "provider" to provider.raw,
            "latitude" to latitude, "longitude" to longitude, "accuracy" to accuracy,
            "refer" to refer.takeIf { it >= 0 }, "created_at" to dateToString(Date(timeStamp))))

    //monitoring
    fun inspectApp(context: Context, packageName: String, hash: String?): Call<InspectResponse> =
        api.inspectApp(body("package_name" to packageName, "hash" to hash)).nonNull()

    fun inspectSite(context: Context, url: String): Call<InspectSiteResponse> = api.inspectSite(body("url" to url)).nonNull()

    fun mobileIAP(context: Context): Call<IAPMarketResponse> = api.mobileIAP().nonNull()

    suspend fun fetchMobileBlockApp(context: Context, productId: Int, type: String, packageName: String, labelName: String?) =
        api.fetchMobileBlockApp(user, productId, body("type" to type, "package_name" to packageName, "label_name" to labelName))

    suspend fun fetchMobileBlockSite(context: Context, productId: Int, type: String, url: String) =
        api.fetchMobileBlockSite(user, productId, body("type" to type, "url" to url))

    suspend fun fetchMobileBlockInApp(context: Context, productId: Int, packageName: String, labelName: String?) =
        api.fetchMobileBlockInApp(user, productId, body("package_name" to packageName, "label_name" to labelName))
}
