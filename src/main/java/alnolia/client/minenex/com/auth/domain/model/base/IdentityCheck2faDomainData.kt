/*
 * Holds a two-factor check result; its text fields default to empty when unused.
 */
package alnolia.client.minenex.com.auth.domain.model.base

data class IdentityCheck2faDomainData(
    val needsTwoFa: Boolean,
    val twoFaMethod: String = "",
    val twoFaSentTo: String = "",
    val encryptedSessionJwt: String = ""
)
