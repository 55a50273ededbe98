/*
 * Sign-up result: a collector id and a registration completed token.
 */
package alnolia.client.minenex.com.registration.domain.model.identity

class IdentitySignUpDomainData(
    val collectorId: String,
    val registrationCompletedToken: String,
)
