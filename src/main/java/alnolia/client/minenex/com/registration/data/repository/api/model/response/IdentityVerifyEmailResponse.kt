/*
 * Identity response subtype carrying only a nullable user type string.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

class IdentityVerifyEmailResponse(
    val userType: String?
) : IdentityResponse()
