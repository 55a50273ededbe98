/*
 * Builds authorization URLs for the identity login and registration flows, each with a fresh PKCE
 * pair. Both public methods draw 32 random bytes, encode them as the code verifier, and derive the
 * challenge from that verifier. They then pass the challenge and the redirect URI into
 * buildAuthorizeUri, which appends the shared query parameters, and each method adds its own extra
 * parameters afterwards. The result holds the redirect URI, the challenge and the verifier
 * alongside the URL, so a caller has the verifier that matches the challenge in that URL.
 */
package com.minenex.client.identity2

import android.net.Uri
import android.util.Base64
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.identity.IdentityLoginDomainData
import com.minenex.client.offer.LoginType
import java.security.MessageDigest
import java.security.SecureRandom

class IdentityUrlBuilder(
    private val random: SecureRandom,
    private val urlProvider: EnvironmentConfig,
) {

    // PKCE S256: SHA-256 of the verifier, URL-safe Base64 without padding
    private fun codeChallenge(codeVerifier: String): String {
        // The verifier is already URL-safe Base64, so these UTF-8 bytes are plain ASCII.
        val bytes = codeVerifier.toByteArray(Charsets.UTF_8)
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digest = messageDigest.digest()
        // A 32-byte SHA-256 digest encodes to 43 characters once padding is dropped.
        return Base64.encodeToString(
            digest,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        )
    }

    private fun buildAuthorizeUri(
        url: String,
        redirectUri: String,
        codeChallenge: String?,
        collectorId: String?,
        action: String?,
    ): Uri.Builder {
        // buildUpon keeps any query the input url already has, and each call below appends after
        // it in the order shown.
        return Uri.parse(url)
            .buildUpon()
            .appendQueryParameter(QUERY_AUDIENCE, "www.rewards.example")
            .appendQueryParameter(QUERY_MISSION_ID, "rewards")
            .appendQueryParameter(QUERY_CLIENT_ID, "your-client-id")
            .appendQueryParameter(QUERY_REDIRECT_URI, redirectUri)
            .appendQueryParameter(QUERY_RESPONSE_TYPE, "code")
            .appendQueryParameter(QUERY_SCOPE, "openid offline")
            .appendQueryParameter(QUERY_CODE_CHALLENGE, codeChallenge)
            .appendQueryParameter(QUERY_CODE_CHALLENGE_METHOD, "S256")
            .appendQueryParameter(QUERY_STATE, "$STATE_PREFIX${collectorId.orEmpty()}$STATE_SUFFIX")
            .appendQueryParameter(QUERY_PLATFORM, "android")
            .appendQueryParameter(
                QUERY_ACTION,
                action,
            )
    }

    fun buildLoginUrl(
        url: String,
        collectorId: String?,
        maskedEmailToken: String?,
        token: String?,
        action: String?,
    ): IdentityLoginDomainData {
        // 32 random bytes encode to a 43-character URL-safe verifier without padding, which is
        // inside the 43-to-128 character range that PKCE allows.
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        val codeVerifier =
            Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        // The redirect URI is the environment base URL plus a fixed path. It is also returned in
        // the result, next to the URL that embeds it.
        val redirectUri = urlProvider.baseUrl + "/oauth_redirect"
        val codeChallenge = codeChallenge(codeVerifier)

        val uriBuilder =
            buildAuthorizeUri(
                url = url,
                redirectUri = redirectUri,
                codeChallenge = codeChallenge,
                collectorId = collectorId,
                action = action,
            )
        // The token and the masked email token are added only when they are non-null, and they
        // come after the shared parameters.
        if (token != null) {
            uriBuilder.appendQueryParameter(QUERY_TOKEN, token)
        }
        if (maskedEmailToken != null) {
            uriBuilder.appendQueryParameter(QUERY_MASKED_EMAIL_TOKEN, maskedEmailToken)
        }
        val loginUrl = uriBuilder.toString()

        return IdentityLoginDomainData(redirectUri, codeChallenge, codeVerifier, loginUrl)
    }

    fun buildRegistrationUrl(url: String,): IdentityLoginDomainData {

        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        val codeVerifier =
            Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)

        val redirectUri = urlProvider.baseUrl + "/oauth_redirect"
        val codeChallenge = codeChallenge(codeVerifier)

        // Registration passes an empty collector id, so its state is {"collectorId": ""}.
        val builder =
            buildAuthorizeUri(
                url = url,
                redirectUri = redirectUri,
                codeChallenge = codeChallenge,
                collectorId = "",
                action = LoginType.Gol.key) // For Registration Action Key will be Gol
        // This flag is what sets the registration URL apart from a login URL built with the same
        // action.
        builder.appendQueryParameter( QUERY_PROGRESSIVE_REGISTRATION, "true")

        val loginUrl = builder.build().toString()

        return IdentityLoginDomainData(redirectUri, codeChallenge, codeVerifier, loginUrl)
    }

    private companion object {
        private const val QUERY_PLATFORM: String = "platform"
        private const val QUERY_ACTION: String = "action"

        private const val QUERY_MASKED_EMAIL_TOKEN: String = "masked_email_token"
        private const val QUERY_TOKEN: String = "token"
        private const val QUERY_AUDIENCE: String = "audience"
        private const val QUERY_MISSION_ID: String = "missionId"
        private const val QUERY_CLIENT_ID: String = "client_id"
        private const val QUERY_REDIRECT_URI: String = "redirect_uri"
        private const val QUERY_RESPONSE_TYPE: String = "response_type"
        private const val QUERY_SCOPE: String = "scope"
        private const val QUERY_CODE_CHALLENGE: String = "code_challenge"
        private const val QUERY_CODE_CHALLENGE_METHOD: String = "code_challenge_method"
        private const val QUERY_STATE: String = "state"
        private const val QUERY_PROGRESSIVE_REGISTRATION: String = "progressiveRegistration"
        private const val STATE_PREFIX: String = "{\"collectorId\": \""
        private const val STATE_SUFFIX: String = "\"}"
    }
}
