package com.minenex.client.authrequest

import android.net.Uri
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.ResponseTypeValues

/**
 * Builds the AppAuth authorization request on the identity provider that the stored [AuthState]
 * was discovered from. AppAuth adds the PKCE verifier and its S256 challenge itself.
 */
class AuthorizationRequestBuilder(private val settings: AuthRequestSettings) {

    /**
     * The log-in request: state carries the collector id, the action tells the provider which
     * page to show, and the token and masked e-mail token go along when present.
     */
    fun buildRequest(
        authState: AuthState,
        collectorId: String,
        action: String,
        token: String?,
        maskedEmailToken: String?
    ): AuthorizationRequest {
        val parameters = commonParameters() + ("action" to action)
        val extra = listOfNotNull(token?.let { "token" to it }, maskedEmailToken?.let { "masked_email_token" to it })
        return builder(authState)
            .setState("{\"collectorId\": \"$collectorId\"}")
            .setAdditionalParameters(parameters + extra)
            .build()
    }

    /** The request that confirms an identity with the token the server gave for it. */
    fun buildRequestForToken(authState: AuthState, authToken: String): AuthorizationRequest =
        builder(authState)
            .setAdditionalParameters(commonParameters() + ("token" to authToken))
            .build()

    private fun builder(authState: AuthState) = AuthorizationRequest.Builder(
        requireNotNull(authState.authorizationServiceConfiguration),
        settings.clientId,
        ResponseTypeValues.CODE,
        Uri.parse(settings.redirectUri)
    ).setScope(settings.scope)

    private fun commonParameters() = mapOf(
        "audience" to settings.audience,
        "missionId" to settings.missionId,
        "platform" to "android"
    )
}
