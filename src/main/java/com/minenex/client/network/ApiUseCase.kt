/*
 * Prepares outgoing HTTP requests and keeps the session cookie in step with the server.
 * createRequestBuilder adds JSON and client headers plus the stored cookie before a call,
 * setPianoSession stores session cookies from a successful reply, and clearSession drops the
 * stored cookie.
 */
package com.minenex.client.network

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.util.logErrorAndReport
import okhttp3.Request
import okhttp3.Response
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository

class ApiUseCase(
    private val customerLocalRepository: CustomerLocalRepository,
    private val securityUseCase: SecurityUseCase
) {
    fun clearSession() {
        securityUseCase.clearCookie()
    }

    suspend fun createRequestBuilder(request: Request): Request.Builder {
        val uri = request.url
        val newRequest = request.newBuilder().apply {
            url(uri)
            // Accept and Content-Type default to JSON only when the caller hasn't set them, so an
            // explicit value is kept.
            if (!request.headers.names().contains("Accept")) {
                addHeader("Accept", "application/json")
            }
            if (!request.headers.names().contains("Content-Type")) {
                addHeader("Content-Type", "application/json")
            }
            addHeader("pianoChannel", "JS-ANDRD")
        }

        newRequest.addHeader("pianoDeviceId", customerLocalRepository.getCustomer().deviceId)
        newRequest.addHeader("pianoVersion", "10.37.0")

        try {
            val cookie = securityUseCase.getPianoSession()
            newRequest.addHeader("cookie", cookie)
        } catch (e: IllegalArgumentException) {
            // If the cookie can't be read, it is cleared and the request still goes out, just
            // without a cookie header.
            clearSession()
            "Error retrieving cookie = ${e.message}".let {
                Log.e("LoyaltyApp", it)
                FirebaseCrashlytics.getInstance().log(it)
                logErrorAndReport("LoyaltyApp", e.localizedMessage.orEmpty(), e.localizedMessage.orEmpty())
            }
        }

        return newRequest
    }

    suspend fun setPianoSession(response: Response) {
        response.headers("Set-Cookie").forEach { cookie ->
            if (cookie.startsWith("pianoSession=") || cookie.startsWith("oidcToken=")) {
                securityUseCase.addCookie(cookie)
            }
        }
    }
}
