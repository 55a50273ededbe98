/*
 * Password validation result with only the fields inherited from IdentityResponse.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

class IdentityPasswordValidationResponse : IdentityResponse()
