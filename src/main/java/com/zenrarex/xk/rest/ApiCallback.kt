/*
 * Adapts Retrofit's Callback into five hooks. onResponse sorts HTTP responses by status code and
 * onFailure sorts thrown errors by ApiException subtype, so both routes end in the same abstract
 * hooks and a subclass never handles a raw Throwable.
 */
package com.zenrarex.xk.rest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ApiCallback<T> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
         var errorBody: String? = null

         // A 2xx status with a null body does not reach onSuccessful; it goes to onFailure as code
         // -1 with the text "body is null".
         if (response.isSuccessful) {
             response.body()?.also {
                 onSuccessful(call, it)
             } ?: apply {
                  /*
                    response.isSuccessful = true
                    response.body() == null
                  */
                  onFailure(call, ApiException(-1, "body is null"))
             }
         } else {
             val code = response.code()
             response.errorBody()?.also { errorBody = it.string() }

             when (code) {
                 // Only 402 and 412 get their own hooks; any other error status, such as 500,
                 // falls through to onFailure with the body text parsed by ApiException.
                 402 -> onLicenseExpired(call, ApiException.LicenseExpiredException(code, errorBody))
                 412 -> onTokenExpired(call, ApiException.TokenExpiredException(code, errorBody))
                 else -> onFailure(call, ApiException(code, errorBody))
             }
         }

    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Any Throwable that is not an ApiException, such as a timeout, is wrapped with code -1
        // and its own message before reaching the abstract onFailure.
        when (t) {
             is ApiException.LicenseExpiredException -> onLicenseExpired(call, t)
             is ApiException.TokenExpiredException -> onTokenExpired(call, t)
             is ApiException.UnknownHostException -> onUnknownHost(call, t)
             is ApiException -> onFailure(call, t)
             else -> onFailure(call, ApiException(-1, t.message))
        }
    }

    abstract fun onSuccessful(call: Call<T>, body: T)

    abstract fun onFailure(call: Call<T>, exception: ApiException)

    abstract fun onLicenseExpired(call: Call<T>, exception: ApiException.LicenseExpiredException)

    abstract fun onTokenExpired(call: Call<T>, exception: ApiException.TokenExpiredException)

    abstract fun onUnknownHost(call: Call<T>, exception: ApiException)
}
