package com.minenex.client.authrequest

/**
 * The fixed parts of the identity provider's authorization request, as the web-view login
 * (IdentityUrlBuilder) sends them too.
 */
class AuthRequestSettings {
    val clientId = "your-client-id"
    val scope = "openid offline"
    val redirectUri = "com.ga.loyalty.android.nectar.activities:/oauth_redirect"
    val audience = "www.rewards.example"
    val missionId = "rewards"
}
