/*
 * Turns an HTTP status and raw error body into an IOException with a readable message; its
 * subclasses mark license expiry, token expiry and an unreachable host. Being an IOException, it
 * can be thrown from an OkHttp interceptor.
 */
package com.zenrarex.xk.rest

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.io.IOException

open class ApiException(
    var code: Int,
    errorMessage: String?
) : IOException() {
    var errorMessage: String? = null

    init {
        // Code -1 marks a locally made error, so the text is kept as given rather than parsed as
        // JSON.
        if (code == -1) {
            this.errorMessage = errorMessage
        } else {
            if (code == 422) {
                // An empty or non-JSON body falls back to ApiInstance.errServerResponse.
                val map = try {
                    Gson().fromJson(errorMessage, Map::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                } ?: mapOf("message" to listOf(ApiInstance.errServerResponse))
                for (key in map.keys) {
                    // Only the first message of the first key is kept, e.g.
                    // {"email":["taken","short"]} gives "taken"; a value that is not a list gives
                    // null.
                    this.errorMessage = (map[key] as? List<*>)?.get(0)?.toString();break
                }
            } else {
                // A null body yields a null message, and a body Gson cannot parse yields
                // ApiInstance.errServerResponse.
                this.errorMessage = try {
                    Gson().fromJson(errorMessage, ErrorBody::class.java)
                } catch (e: JsonSyntaxException) {
                    ErrorBody().apply { this.message = ApiInstance.errServerResponse }
                }?.message

            }
        }
    }

    inner class ErrorBody {
        @SerializedName("message")
        var message: String? = null
    }

    class LicenseExpiredException(code: Int, errorBody: String?) : ApiException(code, errorBody)

    class TokenExpiredException(code: Int, errorBody: String?) : ApiException(code, errorBody)

    class UnknownHostException(code: Int, errorBody: String?) : ApiException(code, errorBody)
}
