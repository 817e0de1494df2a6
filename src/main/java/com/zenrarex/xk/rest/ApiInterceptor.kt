/*
 * OkHttp interceptor that fails fast when no network is connected, adds gzip, auth and user-agent
 * headers, saves the server's Date header through ApiInstance, unzips gzip bodies and throws
 * ApiException subtypes for error statuses. intercept runs the connectivity check, the
 * onPreRequest hook, request and then onPostRequest in that order, and subclasses may override the
 * two hooks.
 */
package com.zenrarex.xk.rest

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealResponseBody
import okio.GzipSource
import okio.buffer

open class ApiInterceptor(private val adapter: ApiRequestAdapter) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val context = adapter.context

        if (!isNetworkAvailable(context)) {
            // Thrown before any request is sent; ApiCallback.onFailure routes this subtype to
            // onUnknownHost.
            throw ApiException.UnknownHostException(-1, "unknown host")
        }

        onPreRequest(chain)

        val response = request(context, chain, adapter.accessToken)

        return onPostRequest(chain, response)
    }

    open fun onPreRequest(chain: Interceptor.Chain) {

    }

    open fun onPostRequest(chain: Interceptor.Chain, response: Response) : Response {
        if (!response.isSuccessful) {
            // Because error statuses are thrown here, callers see them as failures rather than as
            // unsuccessful responses, and the error body is read into the exception's message.
            throw when (response.code()) {
                402 -> ApiException.LicenseExpiredException(response.code(), response.body()?.string())
                412 -> ApiException.TokenExpiredException(response.code(), response.body()?.string())
                else -> ApiException(response.code(), response.body()?.string())
            }
        }
        return response
    }

    fun request(context: Context, chain: Interceptor.Chain, accessToken: String?) : Response {
        // Setting Accept-Encoding by hand turns off OkHttp's own transparent gzip handling, which
        // is why the body is unzipped further down.
        val builder = chain.request().newBuilder().apply {
            // gzip 요청을 합니다.
            addHeader("Accept-Encoding", "gzip")
            addHeader("Accept", "*/*")
            accessToken?.also { addHeader("Authorization", "Bearer $it") }
            adapter.userAgent?.also { addHeader("User-Agent", it) }
        }

        val response = chain.proceed(builder.build()).apply {
            // Every response carrying a Date header updates the stored server date, error
            // responses included.
            headers().getDate("Date")?.let {
                 ApiInstance.setServerDate(context, it)
            }
        }

        return when (response.header("Content-Encoding")) {
            "gzip" -> decompressionGZip(response)
            else -> response
        }
    }

    /**
     * gzip 압축을 풉니다.
     */
    fun decompressionGZip(origin: Response): Response {
        // A response with no body is returned unchanged.
        return origin.body()?.let { originBody ->
            val source = originBody.source()
            val gzipSource = GzipSource(source)
            val unzipBody = gzipSource.buffer()

            val builder = origin.newBuilder()

            builder.headers(origin.headers())

            val realBody = RealResponseBody("${originBody.contentType()}", originBody.contentLength(), unzipBody)
            builder.body(realBody)

            builder.build()
        } ?: origin
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // No active network counts as unavailable, the same as one that is not connected.
        return if (networkInfo == null) {
            false
        } else networkInfo.isConnected
    }
}
