/*
 * Builds intents that start an AppAuth authorization flow and keeps each matching
 * AuthorizationRequest as JSON in SavedStateHandle under one key. The three create methods differ
 * only in which AuthIntentFactory builder they call, and each saves the request before returning
 * the intent. After the flow returns, getStoredRequest reads the request back and onActivityResult
 * removes it, so reads must come before that call.
 */
package com.minenex.client.webauthn2

import android.content.Context
import android.content.Intent
import com.minenex.client.auth2.AuthIntentFactory
import androidx.activity.result.ActivityResult
import androidx.lifecycle.SavedStateHandle
import com.minenex.client.viewmodel.BaseViewModel
import net.openid.appauth.AuthorizationRequest
import org.json.JSONException

class WebAuthnViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val authIntentFactory: AuthIntentFactory
) : BaseViewModel() {

    companion object {
        /**
         * One key serves all three flows, so a newer request overwrites any stored one.
         */
        private const val STATE_KEY = "WEBAUTHN_REQUEST"
    }

    fun createSignInIntent(
        context: Context,
        clientId: String,
        redirectUrl: String,
        scope: String,
        token: String
    ): Intent? {
        val result = authIntentFactory.buildAuthIntent(context, clientId, redirectUrl, scope, token)
        // On a null result nothing is written, so a request stored by an earlier call stays in
        // saved state.
        return if (result != null) {
            val (intent, request) = result
            savedStateHandle.set(STATE_KEY, request.jsonSerializeString())
            intent
        } else {
            null
        }
    }

    fun createVerifyIntent(context: Context, authToken: String): Intent? {
        val result = authIntentFactory.buildAuthIntentForToken(context, authToken)
        return if (result != null) {
            val (intent, request) = result
            savedStateHandle.set(STATE_KEY, request.jsonSerializeString())
            intent
        } else {
            null
        }
    }

    fun createAuthIntent(context: Context): Intent? {
        val result = authIntentFactory.buildDefaultAuthIntent(context)
        return if (result != null) {
            val (intent, request) = result
            savedStateHandle.set(STATE_KEY, request.jsonSerializeString())
            intent
        } else {
            null
        }
    }

    fun getStoredRequest(): AuthorizationRequest? {
        // Returns null when no request is stored or the stored JSON fails to parse; the
        // JSONException is caught here rather than passed on.
        val json: String = savedStateHandle.get(STATE_KEY) ?: return null
        return try {
            AuthorizationRequest.jsonDeserialize(json)
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * The auth activity's answer to the stored request: the request is spent either way, so it is
     * dropped from saved state.
     */
    fun onActivityResult(result: ActivityResult) {
        savedStateHandle.remove<String>(STATE_KEY)
    }
}
