/*
 * Turns failed HTTP exchanges into responses carrying one JSON error shape, so callers parse every
 * failure the same way. handleErrorResponse rewrites replies that came back with a non-success
 * code, while createErrorResponse builds a synthetic reply when the call threw before any reply
 * arrived. The log-out status also clears the stored session through ApiUseCase, and descriptions
 * come from string resources unless the server's body supplies one.
 */
package com.minenex.client.network

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.minenex.client.audio.NetworkChecker
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import alnolia.client.minenex.com.base.data.model.ErrorCode
import alnolia.client.minenex.com.base.data.model.ErrorResponse
import alnolia.client.minenex.com.base.data.model.ErrorResponseGeneric

class ErrorResponseMapper(
    private val context: Context,
    private val networkMonitor: NetworkChecker,
    private val apiUseCase: ApiUseCase
) {
    fun handleErrorResponse(response: Response): Response {
        // A log-out status discards the server body and keeps the original HTTP code, replacing
        // the body with a session-expired message.
        return if (response.code == ErrorCode.LOG_OUT_ERROR.status) {
            apiUseCase.clearSession()
            // The old body is closed before the builder swaps in a new one, so its connection
            // resources are released.
            response.body?.close()
            val newResponse = response.newBuilder()
            newResponse.body(
                Gson().toJson(
                    ErrorResponse(
                        status = ErrorCode.LOG_OUT_ERROR.status,
                        code = ErrorCode.LOG_OUT_ERROR.code,
                        description = context.getString(R.string.error_session_expired)
                    )
                ).toResponseBody("application/json".toMediaType())
            )
            newResponse.build()
        } else {
            val errorResponse = response.body
            val isServerError = response.code == ErrorCode.SERVER_DOWN.status

            var status = if (isServerError) ErrorCode.SERVER_DOWN.status else ErrorCode.UNKNOWN.status
            var statusCode = if (isServerError) ErrorCode.SERVER_DOWN.code else ErrorCode.UNKNOWN.code

            var description: String = context.getString(R.string.error_generic)
            var sentBy: String? = null
            var sentTo: String? = null
            var token: String? = null
            var loginUrl: String? = null
            var encryptedSessionJwt: String? = null

            // With no body, or an empty or non-JSON one, the generic description and the server-down
            // or unknown codes set above are used.
            if (errorResponse != null) {
                // string() consumes the body, so it is read only here. Invalid JSON is caught, and
                // an empty body makes Gson return null; both fall back to parsing "{}", which
                // gives an object whose fields are all null.
                val errorResponseGson: ErrorResponseGeneric = try {
                    Gson().fromJson(errorResponse.string(), ErrorResponseGeneric::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: Gson().fromJson("{}", ErrorResponseGeneric::class.java)
                // For a server-down status the body's own status and code are ignored, though its
                // description and other fields are still used. Otherwise missing values fall back:
                // a body of {"description":"x"} gives the unknown status and code with description
                // x.
                if (!isServerError) {
                    status = errorResponseGson.status ?: ErrorCode.UNKNOWN.status
                    statusCode = errorResponseGson.code ?: ErrorCode.UNKNOWN.code
                }
                description = errorResponseGson.description ?: context.getString(R.string.error_generic)
                sentBy = errorResponseGson.sentBy
                sentTo = errorResponseGson.sentTo
                token = errorResponseGson.token
                loginUrl = errorResponseGson.loginUrl
                encryptedSessionJwt = errorResponseGson.encryptedSessionJwt
            }

            val newResponse = response.newBuilder()
            // The HTTP code becomes the error code, not the status, matching the code field in the
            // new body.
            newResponse.code(statusCode)
            newResponse.body(
                Gson().toJson(
                    ErrorResponse(
                        status = status,
                        code = statusCode,
                        description = description,
                        token = token,
                        loginUrl = loginUrl,
                        sentBy = sentBy,
                        sentTo = sentTo,
                        encryptedSessionJwt = encryptedSessionJwt
                    )
                ).toResponseBody("application/json".toMediaType())
            )
            newResponse.build()
        }
    }

    fun createErrorResponse(baseUrl: String, e: Throwable): Response {
        // An UnknownHostException counts as no network even when the device reports a connection;
        // while connected, an SSLException maps to the SSL error and anything else to the unknown
        // one.
        val (description, errorCode) = if (networkMonitor.isNetworkConnected && e !is UnknownHostException) {
            when (e) {
                is SSLException ->
                    Pair(R.string.error_ssl, ErrorCode.SLL_ERROR)
                else ->
                    Pair(R.string.error_generic, ErrorCode.UNKNOWN)
            }
        } else {
            Pair(
                R.string.error_no_internet,
                ErrorCode.NO_NETWORK
            )
        }

        // OkHttp needs a request, protocol, message and code before build, so fixed values fill
        // the protocol and empty message, and the request points at the given base URL.
        val requestBuilder = Response.Builder().apply {
            protocol(Protocol.HTTP_2)
            request(Request.Builder().url(baseUrl).build())
            message("")
            code(errorCode.code)
            body(
                Gson().toJson(
                    ErrorResponse(
                        status = errorCode.status,
                        code = errorCode.code,
                        description = context.getString(description),
                    )
                ).toResponseBody("application/json".toMediaType())
            )
        }

        return requestBuilder.build()
    }
}
