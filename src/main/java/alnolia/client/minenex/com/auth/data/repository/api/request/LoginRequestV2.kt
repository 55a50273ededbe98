/*
 * Bundles a token, email, password and a list of digit strings.
 */
package alnolia.client.minenex.com.auth.data.repository.api.request

data class LoginRequestV2(
    val token: String,
    val email: String,
    val password: String,
    val digits: List<String>
)
