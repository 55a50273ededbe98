/*
 * Card check result adding a nullable masked email token to the shared IdentityResponse fields.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

class IdentityCardCheckResponse(
    val maskedEmailToken: String?
) : IdentityResponse()
