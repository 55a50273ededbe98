/*
 * Adds fixed JSON, channel, device-id, app-version and session-cookie headers to outgoing OkHttp
 * requests, and picks session cookies out of responses. createRequestBuilder runs before a request
 * is sent and setPianoSession after a successful response. The two share cookie state only through
 * SecurityUseCase, which supplies the cookie header value and receives the captured set-cookie
 * values.
 */
package com.minenex.client.alnolia.data

import android.content.Context
import com.minenex.client.alnolia.R
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.security.domain.SecurityUseCase

class ApiHeadersUseCase @Inject constructor(
    private val context: Context,
    private val repository: CustomerLocalRepository,
    private val securityUseCase: SecurityUseCase
) {
    fun createRequestBuilder(request: Request): Request.Builder {
        val url = request.url.newBuilder()
            .build()
        // addHeader appends rather than replaces, so a header the incoming request already carries
        // under one of these names is sent twice. Content-Type reuses the Accept value, so every
        // request declares a JSON body.
        val builder =
            request.newBuilder()
                .url(url)
                .addHeader(
                    HEADER_ACCEPT,
                    HEADER_ACCEPT_VALUE
                )
                .addHeader(
                    HEADER_CONTENT_TYPE,
                    HEADER_ACCEPT_VALUE
                )
                .addHeader(HEADER_CHANNEL, HEADER_CHANNEL_VALUE)
                .addHeader(
                    HEADER_DEVICE_ID,
                    repository.customer.deviceId
                )
                .addHeader(HEADER_VERSION, context.getString(R.string.app_version))
        // OkHttp's addHeader throws IllegalArgumentException for a header value with characters it
        // rejects. A bad stored cookie is then cleared and the request goes on with no cookie
        // header.
        try {
            // Falls back to the legacy cookie when no piano session is stored
            builder.addHeader(
                HEADER_COOKIE,
                securityUseCase.pianoSession.ifEmpty {
                    securityUseCase.legacyCookie
                }
            )
        } catch (e: IllegalArgumentException) {
            securityUseCase.clearCookie()
            Logger.logE("Error retrieving cookie = ${e.message}")
            Logger.logE(e.localizedMessage)
        }

        // The builder is returned unbuilt so the caller can still change the request before
        // calling build.
        return builder
    }

    /**
     * Only set-cookie headers accepted by isPianoSession are stored, and each matching one is
     * added. The name match with "set-cookie" ignores case.
     */
    fun setPianoSession(response: Response) {
        // toList yields one pair per header line, so several set-cookie lines in one response are
        // each checked and stored.
        response.headers.toList().forEach { (name, value) ->
            if (name.equals(HEADER_SET_COOKIE, ignoreCase = true) && securityUseCase.isPianoSession(value)
            ) {
                securityUseCase.addCookie(value)
            }
        }
    }

}
