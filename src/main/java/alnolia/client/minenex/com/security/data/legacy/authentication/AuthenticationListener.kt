/*
 * Receives legacy sign-in results: credentials, tokens, a card number alone, or failure.
 */
package alnolia.client.minenex.com.security.data.legacy.authentication

interface AuthenticationListener {
    fun onCredentialsReceived(cardNumber: String, password: String)
    fun onTokensReceived(cardNumber: String, accessToken: String, refreshToken: String)
    fun onCardNumberReceived(cardNumber: String)
    fun onFailure()
}
