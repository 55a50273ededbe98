package com.minenex.client.authrequest

import android.content.Intent
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService

/**
 * The browser intent that opens an authorization request (a custom tab where the browser has
 * them), which AppAuth's management screen starts; null when no allowed browser is installed.
 */
class AuthorizationIntentFactory(
    private val configFactory: AuthConfigFactory,
    private val service: AuthorizationService
) {

    fun createIntent(request: AuthorizationRequest): Intent? {
        val browser = service.browserDescriptor ?: return null
        val intent = if (browser.useCustomTab) service.createCustomTabsIntentBuilder(request.toUri()).build().intent else Intent(Intent.ACTION_VIEW)
        return intent.setPackage(browser.packageName).setData(request.toUri())
    }

    fun createIntentForToken(request: AuthorizationRequest): Intent? = createIntent(request)
}
