/*
 * Holds how a two-factor code was delivered and where it went.
 */
package alnolia.client.minenex.com.registration.domain.model

data class Email2FADomainData (
        val twoFaDeliveryMethod: String,
        val twoFaSentTo: String
)
