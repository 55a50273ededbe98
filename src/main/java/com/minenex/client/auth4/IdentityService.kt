/*
 * Derives an OpenID issuer from a base URL and loads its discovery configuration into the session
 * store. fetchAuthState clears any stored state and then either resumes with false when the flag
 * is off or starts discovery. AuthConfigCallback later resumes the coroutine with the outcome.
 * isEnabled reflects both the flag and whether state is currently stored.
 */
package com.minenex.client.auth4

import android.content.Context
import android.net.Uri
import com.minenex.client.auth3.AuthStateStore
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.paths.appendPath
import com.minenex.client.strings.baseUrlOf
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthorizationServiceConfiguration

class IdentityService (
    internal val context: Context,
    internal val sessionStore: AuthStateStore,
    private val featureFlag: FeatureFlags,
) {
    suspend fun fetchAuthState(baseUrl: String): ApiResponse<Boolean> {
        val isAuthEnabled = featureFlag.isEnabled()
        return suspendCoroutine { continuation ->
            val host = Uri.parse(baseUrl).host
            // A URL without a parsable host passes an empty host to baseUrlOf.
            val issuerUrl = baseUrl.baseUrlOf(host ?: "")

            // Clearing happens before the flag check, so a disabled flag also wipes stored state
            // and makes isEnabled return false.
            sessionStore.clearAuthState()
            if (!isAuthEnabled) {
                continuation.resume(ApiResponse(data = false))
                return@suspendCoroutine
            }

            // The lambda returns right after starting the fetch. The coroutine stays suspended
            // until AuthConfigCallback resumes it.
            AuthorizationServiceConfiguration.fetchFromIssuer(
                Uri.parse(issuerUrl),
                AuthConfigCallback(continuation, this@IdentityService)
            )
        }
    }

    /**
     * In this class, state is stored only after an enabled fetch succeeds, because fetchAuthState
     * always clears it first.
     */
    fun isEnabled(): Boolean {
        return featureFlag.isEnabled() && sessionStore.hasAuthState()
    }

    companion object {
        @JvmStatic
        fun buildLogoutUrl(identityUrl: String): String {
            val host = Uri.parse(identityUrl).host
            return identityUrl.baseUrlOf(host ?: "")
                .appendPath("/oauth2/sessions/logout")
        }
    }
}
