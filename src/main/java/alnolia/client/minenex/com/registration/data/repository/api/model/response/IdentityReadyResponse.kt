/*
 * Readiness result whose signUpStatus can be compared with READY_STATUS_COMPLETE.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.response

data class IdentityReadyResponse(
    val signUpStatus: String?,
    val registrationCompletedToken: String?
) : IdentityResponse()

/**
 * Declared at top level, so callers use it without the class.
 */
const val READY_STATUS_COMPLETE = "COMPLETE"
