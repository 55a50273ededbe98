/*
 * Chooses the screen that follows the email step of registration. It looks at the marketing type,
 * at whether the entered email equals the authenticated email, and at whether the server's next
 * step skips the address.
 */
package alnolia.client.minenex.com.registration.presentation.util

import alnolia.client.minenex.com.registration.domain.model.EmailMarketingType
import alnolia.client.minenex.com.registration.domain.model.Next
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.model.UserType

/**
 * Extracts actions to be taken from the response using raw data.
 */
class AfterEmailActionResolver(
    val email: String,
    val data: RegistrationDisplayData,
    val userType: UserType
) {

    fun nextAction(): Action {
        val authenticatedEmailMatches = email == data.userDetails.authenticatedEmailAddress
        // data.next is compared as text against the enum constant's name, not against the constant
        // itself.
        val nextSkipAddress = data.next == Next.DO_CONFIRM_SIGN_UP_SKIP_ADDRESS.name

        return when (data.emailMarketingType) {
            EmailMarketingType.NEW_USER -> Action.EMAIL_CONFIRMATION
            else -> {
                // Example for a user who is not new: a matching email with the skip-address step
                // gives SEE_PRIVACY_POLICY for DIGITAL_PIANO and SIGN_UP for other user types; a
                // match without skip gives ADDRESS_DETAILS; no match gives EMAIL_CONFIRMATION.
                when {
                    (authenticatedEmailMatches && nextSkipAddress) ->
                        if (userType == UserType.DIGITAL_PIANO) Action.SEE_PRIVACY_POLICY
                        else Action.SIGN_UP
                    authenticatedEmailMatches -> Action.ADDRESS_DETAILS
                    else -> Action.EMAIL_CONFIRMATION
                }
            }
        }
    }

    enum class Action { EMAIL_CONFIRMATION, SIGN_UP, ADDRESS_DETAILS, SEE_PRIVACY_POLICY }
}
