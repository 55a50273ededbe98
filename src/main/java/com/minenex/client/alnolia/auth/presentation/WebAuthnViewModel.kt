/*
 * Builds the intents that start a WebAuthn sign-in, authentication or reauthentication, and keeps
 * the matching authorization request in saved state so it can be read back after the intent
 * returns. Each create method asks the manager for an intent and request pair, stores the request
 * as JSON under one fixed key, and returns the intent. A null pair returns null and leaves the
 * stored request unchanged. Each successful create overwrites the request stored by the one
 * before.
 */
package com.minenex.client.alnolia.auth.presentation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import com.minenex.client.webauthn.WebAuthnManager
import net.openid.appauth.AuthorizationRequest
import org.json.JSONException
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class WebAuthnViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val webAuthnManager: WebAuthnManager
) : BaseViewModel() {

    companion object

    private fun saveRequest(authorizationRequest: AuthorizationRequest) {
        // Uses the same key that getSavedRequest reads, so both must change together.
        savedStateHandle["WEBAUTHN_REQUEST"] = authorizationRequest.jsonSerializeString()
    }

    fun createAuthIntent(
        context: Context,
        collectorId: String,
        maskedEmail: String?,
        authToken: String?,
        action: String
    ): Intent? {
        val authPair = webAuthnManager.buildAuthRequest(context, collectorId, maskedEmail, authToken,action)
        return authPair?.let {
            saveRequest(authPair.second)
            it.first
        }
    }

    fun createReauthIntent(
        context: Context, authToken: String
    ): Intent? {
        val reauthPair = webAuthnManager.buildReauthRequest(context, authToken)
        return reauthPair?.let {
            saveRequest(reauthPair.second)
            it.first
        }
    }

    fun createSignInIntent(context: Context): Intent? {
        val signInPair = webAuthnManager.buildSignInRequest(context)
        return signInPair?.let {
            saveRequest(signInPair.second)
            it.first
        }
    }

    /**
     * Returns null when nothing was stored or when the stored JSON fails to parse.
     */
    fun getSavedRequest(): AuthorizationRequest? {
        val jsonRequest = savedStateHandle.get<String?>("WEBAUTHN_REQUEST")
        jsonRequest?.let {
            try {
                return AuthorizationRequest.jsonDeserialize(it)
            } catch (e: JSONException) {
                // an unreadable saved request is treated as absent
            }
        }
        // Reached both when the key is missing and when parsing throws.
        return null
    }

}
