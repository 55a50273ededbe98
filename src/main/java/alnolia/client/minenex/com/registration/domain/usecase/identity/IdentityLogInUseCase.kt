/*
 * Builds the browser URL for an OAuth authorization-code login that uses PKCE. Each call to
 * createLoginParams or createRegistrationLoginParams makes a fresh random verifier and hashes it
 * into an S256 challenge. It then picks the redirect URL for the environment and appends fixed
 * query parameters to the given identity URL. The verifier, challenge, redirect URL and final URL
 * are returned together in IdentityLoginDomainData, so the caller holds the verifier that matches
 * the challenge sent in the URL.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import android.net.Uri
import android.util.Base64

import com.minenex.client.alnolia.common.utils.IdentityAuthenticationType

import java.security.KeyFactory
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.inject.Inject

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityLoginDomainData

class IdentityLogInUseCase @Inject
/**
 * The injected SecureRandom is shared by every verifier this instance creates.
 */
constructor(
        private val random: SecureRandom,
        private val environmentConfiguration: EnvironmentConfiguration
) {

    private fun encrypt(txt: String): String {
        return try {
            val publicKey = getPublicKey()
            val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val cipherText = cipher.doFinal(txt.toByteArray())
            android.util.Base64.encodeToString(cipherText, android.util.Base64.DEFAULT)
        } catch (e: Exception) {
            Logger.logE("encrypt ${e.message}")
            ""
        }
    }

    private fun getPublicKey(): RSAPublicKey {
        // The stored key is a base64-encoded PEM; strip the armour before decoding the DER body
        val keyAsString = String(android.util.Base64.decode(key, android.util.Base64.DEFAULT))
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
        val keyFactory = KeyFactory.getInstance("RSA")
        val x509KeySpec = X509EncodedKeySpec(android.util.Base64.decode(keyAsString, android.util.Base64.DEFAULT))
        return keyFactory.generatePublic(x509KeySpec) as RSAPublicKey
    }

    // PKCE code verifier: 32 random bytes, URL-safe base64 without padding
    private fun createVerifier(): String {
        // With 32 bytes, unpadded base64 gives ceil(256 / 6) = 43 characters, the shortest
        // verifier length PKCE allows.
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    // PKCE S256 code challenge derived from the verifier
    private fun createChallenge(verifier: String): String {
        // The verifier contains only URL-safe base64 characters, so its UTF-8 bytes match its
        // ASCII text. The 32-byte SHA-256 digest encodes to 43 characters in the same way.
        val bytes = verifier.toByteArray()
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(bytes, 0, bytes.size)
        val digest = messageDigest.digest()
        return Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    private fun createRedirectUrl(): String {
        // The redirect URL is both put in the query and returned, so later steps use the same
        // value the URL was built with.
        return if (environmentConfiguration.isPreprod) {
            "https://preprod.loyalty.example/oauth_redirect"
        } else {
            "https://www.loyalty.example/oauth_redirect"
        }
    }

    private fun createLoginUrlBuilder(
            url: String,
            redirectUrl: String,
            codeChallenge: String,
            collectorId: String,
            action: String
    ): Uri.Builder {
        // appendQueryParameter percent-encodes each value. State is a JSON text with collectorId
        // inserted as-is, so an empty collectorId gives {"collectorId": ""}. Parameters that
        // already exist in url are kept, and these are added after them.
        return Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("audience", "www.loyalty.example")
                .appendQueryParameter("missionId", "loyalty-app")
                .appendQueryParameter("client_id", "<CLIENT_ID>")
                .appendQueryParameter("redirect_uri", redirectUrl)
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", "openid offline")
                .appendQueryParameter("code_challenge", codeChallenge)
                .appendQueryParameter("code_challenge_method", "S256")
                .appendQueryParameter("state", "{\"collectorId\": \"$collectorId\"}")
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("action", action)
    }

    fun createLoginParams(
            url: String,
            collectorId: String,
            maskedEmail: String?,
            identityLoginToken: String?,
            action: String
    ): IdentityLoginDomainData {
        val verifier = createVerifier()
        val redirectUrl = createRedirectUrl()
        val challenge = createChallenge(verifier)
        val uriBuilder = createLoginUrlBuilder(url, redirectUrl, challenge, collectorId, action)
        // The token and the masked email are added only when they are non-null. An empty string is
        // still appended as an empty value.
        identityLoginToken?.let {
            uriBuilder.appendQueryParameter("token", identityLoginToken)
        }
        maskedEmail?.let {
            uriBuilder.appendQueryParameter("masked_email_token", maskedEmail)
        }
        // A new verifier is made on every call, so params from an earlier call do not match a URL
        // built later.
        return IdentityLoginDomainData(redirectUrl, challenge, verifier, uriBuilder.toString())
    }

    fun createRegistrationLoginParams(
            url: String
    ): IdentityLoginDomainData {
        val verifier = createVerifier()
        val redirectUrl = createRedirectUrl()
        val challenge = createChallenge(verifier)
        // Registration has no collector, so it passes an empty collectorId, always uses the Gol
        // type as the action, and adds progressiveRegistration=true after the shared parameters.
        val uriBuilder = createLoginUrlBuilder(url, redirectUrl, challenge, "", IdentityAuthenticationType.Gol.type)
                .appendQueryParameter("progressiveRegistration", "true")

        return IdentityLoginDomainData(redirectUrl, challenge, verifier, uriBuilder.build().toString())
    }

}

private const val key = "LS0tLS1CRUdJTiBQVUJMSUMgS0VZLS0tLS0KTUlJQklqQU5CZ2txaGtpRzl3MEJBUUVGQUFPQ0FROEFNSUlCQ2dLQ0FRRUE0N2Zwb092amNRanR6cjdZVzBwVApxT2hkZHB5enhpWElGK25ERm43QmRYT0J0ZGpxc0FzRGptSm1uYTBreU1aeUpubXp6Y0dJcmIxa1JXME40RS8zCnlVcWN0Z09PTUROaVdQdUpsM1FhYmhGcWVmSUlUdlE1SmdXRkdVYW92VTF6QXdVUmlUU0FWTTd6aGNTbGQ1RUkKenZ0T01zOHRGNDQvU0hwZDdyTHBab3NXNGlEOXFRQjdidXoreGhQTHZPQ0FhQ1lSei9QOVllTEc3Z3cxalJ3RQoxQTRxMmhZN2tPSDgxWDdpK2taZjlRbUorV3Z4NXZsUXRESlZTQlgrNEE5d3BRRFVSQ3BLZ1dXNTg3cmZ4RTlTCkNJdkRVNlBybTlpWnRtbHNhc0RyclBFV0F6Ukk0dU1hVXkyUkJhQitoY2ZmNHdpUExrQ1ZIaTJDb0kwV0F6K0MKNHdJREFRQUIKLS0tLS1FTkQgUFVCTElDIEtFWS0tLS0tCg=="
