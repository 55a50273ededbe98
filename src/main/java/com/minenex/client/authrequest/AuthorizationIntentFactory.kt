package com.minenex.client.authrequest

import android.content.ActivityNotFoundException
import android.content.Intent
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService

/**
 * The browser intent that opens an authorization request; null when no allowed browser is
 * installed.
 */
class AuthorizationIntentFactory(
    private val configFactory: AuthConfigFactory,
    private val service: AuthorizationService
) {

    fun createIntent(request: AuthorizationRequest): Intent? =
        try {
            service.getAuthorizationRequestIntent(request)
        } catch (e: ActivityNotFoundException) {
            null
        }

    fun createIntentForToken(request: AuthorizationRequest): Intent? = createIntent(request)
}
