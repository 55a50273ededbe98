/*
 * Identity response subtype whose only payload is nullable collector data.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

data class IdentityVerifyAnalogueResponse(
    val nectarCollectorData: IdentityNectarCollectorResponse?
) : IdentityResponse()
