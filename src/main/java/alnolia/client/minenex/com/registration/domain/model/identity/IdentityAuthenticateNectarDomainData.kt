/*
 * Authenticate result: whether two-factor is needed, plus its method and destination, both empty
 * by default.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

data class IdentityAuthenticateNectarDomainData(
    val needsTwoFa: Boolean,
    val twoFaMethod: String = "",
    val twoFaSentTo: String = "",
)
