/*
 * Logs out in three ordered steps: fetch the identity login URL, end the session with the stored
 * OIDC token, then build a logout URL from the token that the session call returns. If either of
 * the first two steps fails, the result is an ApiResponse that carries only that error.
 * buildLogoutUrl can also be called on its own, and without a token it gives LogoutState.Default.
 */
package com.minenex.client.identity2

import android.net.Uri
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.auth.DeleteSessionUseCase
import com.minenex.client.auth4.IdentityService
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.identity.LogoutState
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository

class IdentityLogoutUseCase(
    private val authService: IdentityService,
    private val deleteSessionUseCase: DeleteSessionUseCase,
    private val registrationRepository: NewestRegistrationRepository,
    private val securityUseCase: SecurityUseCase,
) : SubscriptionTracker<Void>() {

    /**
     * Return immediately with a logout state if there's an auth token, or the default state
     * if not.
     */
    fun buildLogoutUrl(
        authResource: ApiResponse<String>,
        identityLoginUrl: String,
    ): ApiResponse<LogoutState> {
        return authResource.data?.run {
            // Inside run, this is the returned token. It is sent as id_token_hint and is also kept
            // in the Logout state, beside the URL and the service's isEnabled flag.
            val logoutUrl = Uri.parse(IdentityService.buildLogoutUrl(identityLoginUrl))
                .buildUpon()
                .appendQueryParameter(QUERY_AUDIENCE, "www.rewards.example")
                .appendQueryParameter(QUERY_MISSION_ID, "rewards")
                .appendQueryParameter(QUERY_CLIENT_ID, "your-client-id")
                .appendQueryParameter(QUERY_REDIRECT_URI, "rewards://oauth/redirect-logout")
                .appendQueryParameter(QUERY_RESPONSE_TYPE, "code")
                .appendQueryParameter(QUERY_SCOPE,  "openid offline")
                .appendQueryParameter(QUERY_POST_LOGOUT_REDIRECT_URI, "rewards://oauth/redirect-logout")
                .appendQueryParameter(QUERY_PLATFORM, "android")
                .appendQueryParameter(QUERY_ID_TOKEN_HINT, this)
                .build().toString()

            ApiResponse(LogoutState.Logout(logoutUrl, this, authService.isEnabled()))
        } ?: ApiResponse(LogoutState.Default)
    }

    suspend fun logout(): ApiResponse<LogoutState> {

        val response = registrationRepository.getIdentityLoginUrl()

        val identityFlowResponse = response.data
        val identityLoginUrl = identityFlowResponse?.identityLoginUrl

        // Both the response data and its URL must be present. Otherwise the repository error,
        // which may itself be null, is returned and the session is not touched.
        if (identityFlowResponse == null || identityLoginUrl == null) {
            return ApiResponse(error = response.error)
        }

        // A missing OIDC token is sent as an empty string; the session call is not skipped.
        val authStatus = deleteSessionUseCase.sessionLogout(securityUseCase.getOidcToken().orEmpty())

        // A session error takes precedence over any data. Only an error-free status reaches
        // buildLogoutUrl, which still falls back to Default if the status has no data.
        return authStatus.error?.run {
            ApiResponse(error = this)
        } ?: buildLogoutUrl(authResource = authStatus, identityLoginUrl = identityLoginUrl)
    }

    private companion object {
        const val QUERY_PLATFORM: String = "platform"
        const val QUERY_AUDIENCE: String = "audience"
        const val QUERY_MISSION_ID: String = "missionId"
        const val QUERY_CLIENT_ID: String = "client_id"
        const val QUERY_REDIRECT_URI: String = "redirect_uri"
        const val QUERY_RESPONSE_TYPE: String = "response_type"
        const val QUERY_SCOPE: String = "scope"
        const val QUERY_POST_LOGOUT_REDIRECT_URI: String = "post_logout_redirect_uri"
        const val QUERY_ID_TOKEN_HINT: String = "id_token_hint"
    }
}
