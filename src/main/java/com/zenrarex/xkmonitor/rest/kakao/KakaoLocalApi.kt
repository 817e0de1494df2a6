/*
 * Builds Retrofit calls that ask a reverse-geocoding REST service for the address at a latitude
 * and longitude, and offers two ways to run them. getCallGeoCoordToAddress assembles the call. The
 * callback variant enqueues it and reports the road address, else the plain address, else null.
 * The blocking variant executes it on the calling thread and returns the same preference.
 */
package com.zenrarex.xkmonitor.rest.kakao

import android.content.Context
import com.zenrarex.xkeeper.mobile.ahn.R
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException

object KakaoLocalApi {
    /**
     * Adds the authorization header to every outgoing request before passing it down the chain.
     */
    class HeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val builder = request.newBuilder()
                .addHeader("Authorization", "KakaoAK " + "YOUR_KAKAO_REST_API_KEY")
            return chain.proceed(builder.build())
        }
    }

    /**
     * A new client and Retrofit instance are built on every call, so no connection state is shared
     * between requests; the base URL comes from a string resource.
     */
    fun getCallGeoCoordToAddress(context: Context, latitude: Double, longitude: Double): Call<CoordToAddress> {
        val httpClient = OkHttpClient().newBuilder()
        httpClient.addInterceptor(HeaderInterceptor())
        val retrofitBuilder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(context.getString(R.string.kakao_api_host))
            .addConverterFactory(GsonConverterFactory.create())
        val retrofit: Retrofit = retrofitBuilder.client(httpClient.build()).build()
        val restRequest = retrofit.create(KakaoLocalApiRequest::class.java)
        // Coordinates are sent as WGS84; the request sends the latitude as its y query and the
        // longitude as its x query.
        return restRequest.geoCoordToAddress(latitude, longitude, "WGS84")
    }

    fun getGeoCoordToAddress(context: Context, latitude: Double, longitude: Double, resultListener: ((address: String?) -> Unit)?) {
        getCallGeoCoordToAddress(context, latitude, longitude).enqueue(object : Callback<CoordToAddress> {
            override fun onFailure(call: Call<CoordToAddress>, t: Throwable) {
                resultListener?.invoke(null)
            }

            override fun onResponse(call: Call<CoordToAddress>, response: Response<CoordToAddress>) {
                if (response.isSuccessful) {
                    val address = response.body()
                    // A missing body or meta counts as zero results, and this total is checked
                    // before documents[0] is read.
                    val total = address?.meta?.totalCount ?: 0
                    if (total > 0) {
                        val roadName: String? = address?.documents?.get(0)?.roadAddress?.addressName
                        val name: String? = address?.documents?.get(0)?.address?.addressName

                        // Example: a result with a null roadAddress but a set address reports the
                        // address name; if both are null, the listener gets null, the same as on
                        // failure.
                        when {
                            roadName != null -> resultListener?.invoke(roadName)
                            name != null -> resultListener?.invoke(name)
                            else -> resultListener?.invoke(null)
                        }
                    } else {
                        resultListener?.invoke(null)
                    }
                } else {
                    resultListener?.invoke(null)
                }
            }
        })
    }

    /**
     * Blocks on execute(), so it must not run on Android's main thread. Any thrown exception,
     * including one from get(0) on an empty documents list, leaves the result null.
     */
    fun getGeoCoordToAddress(context: Context, latitude: Double, longitude: Double): String? {
        val service = getCallGeoCoordToAddress(context, latitude, longitude)
        var address: String? = null

        try {
            val response = service.execute()
            if (response.isSuccessful) {
                address = response.body()?.documents?.get(0)?.roadAddress?.addressName ?: response.body()?.documents?.get(0)?.address?.addressName
            }
        } catch (e: Exception) {
            // any request or parsing failure yields no address
        }


        return address
    }
}
