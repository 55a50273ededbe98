/*
 * Holds only whether a checked password was judged valid.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

class IdentityPasswordValidationDomainData(
    val isValid: Boolean,
)
