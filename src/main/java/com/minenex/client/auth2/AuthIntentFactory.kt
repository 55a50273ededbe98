/*
 * Builds the Intent that starts an AppAuth authorization flow and pairs it with the
 * AuthorizationRequest it was built from. Each of the three methods reads the stored auth state,
 * asks requestBuilder for a request, and asks intentResolver for the inner Intent. It then wraps
 * that Intent in AuthorizationManagementActivity's start intent. Any of them returns null when no
 * auth state is stored or when the resolver gives no intent.
 */
package com.minenex.client.auth2

import android.content.Context
import android.content.Intent
import com.minenex.client.auth3.AuthStateStore
import com.minenex.client.authrequest.AuthorizationIntentFactory
import com.minenex.client.authrequest.AuthorizationRequestBuilder
import com.minenex.client.offer.LoginType
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationRequest

class AuthIntentFactory(
    private val requestBuilder: AuthorizationRequestBuilder,
    private val intentResolver: AuthorizationIntentFactory,
    private val authStateStore: AuthStateStore
) {

    fun buildAuthIntent(
        context: Context,
        collectorId: String,
        maskedEmailToken: String?,
        token: String?,
        action: String
    ): Pair<Intent, AuthorizationRequest>? {
        // A null state ends the call with null before any request is built.
        val authState = authStateStore.getAuthState() ?: return null
        val authRequest = requestBuilder.buildRequest(authState, collectorId, action, token, maskedEmailToken)
        val authIntent = intentResolver.createIntent(authRequest) ?: return null
        // The null arguments leave out the completion and cancel PendingIntents.
        return Pair(
            AuthorizationManagementActivity.createStartIntent(
                context,
                authRequest,
                authIntent,
                null,
                null
            ), authRequest
        )
    }

    fun buildAuthIntentForToken(
        context: Context,
        authToken: String
    ): Pair<Intent, AuthorizationRequest>? {
        val authState = authStateStore.getAuthState() ?: return null
        val authRequest = requestBuilder.buildRequestForToken(authState, authToken)
        // Token requests go through their own builder and resolver methods, not the ones
        // buildAuthIntent uses.
        val authIntent = intentResolver.createIntentForToken(authRequest) ?: return null
        return Pair(
            AuthorizationManagementActivity.createStartIntent(
                context,
                authRequest,
                authIntent,
                null,
                null
            ), authRequest
        )
    }

    fun buildDefaultAuthIntent(context: Context): Pair<Intent, AuthorizationRequest>? {
        val authState = authStateStore.getAuthState() ?: return null
        val loginType = LoginType.Gol.key
        // Uses the Gol login type as the action, with an empty collectorId and no token or masked
        // e-mail token.
        val authRequest = requestBuilder.buildRequest(authState, "", loginType, null, null)
        val authIntent = intentResolver.createIntent(authRequest) ?: return null
        return Pair(
            AuthorizationManagementActivity.createStartIntent(
                context,
                authRequest,
                authIntent,
                null,
                null
            ), authRequest
        )
    }
}
