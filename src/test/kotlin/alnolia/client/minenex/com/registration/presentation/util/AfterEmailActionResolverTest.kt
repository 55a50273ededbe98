package alnolia.client.minenex.com.registration.presentation.util

import alnolia.client.minenex.com.registration.domain.model.EmailMarketingType
import alnolia.client.minenex.com.registration.domain.model.Next
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.model.UserType
import alnolia.client.minenex.com.registration.presentation.util.AfterEmailActionResolver.Action
import org.junit.Assert.assertEquals
import org.junit.Test

/** The step that follows the e-mail check. */
class AfterEmailActionResolverTest {

    /**
     * Next is passed by its name as a string; the user type defaults to DIGITAL unless a case
     * names another.
     */
    private fun resolve(email: String, marketing: EmailMarketingType, next: Next, userType: UserType = UserType.DIGITAL) =
        AfterEmailActionResolver(
            email,
            RegistrationDisplayData(
                userDetails = RegistrationDisplayData.UserDetailsDisplayData(authenticatedEmailAddress = "jo@example.com"),
                next = next.name,
                emailMarketingType = marketing
            ),
            userType
        ).nextAction()

    @Test
    fun newUserAlwaysConfirmsEmail() {
        // NEW_USER gives EMAIL_CONFIRMATION even when the typed address matches and the step skips
        // the address.
        assertEquals(Action.EMAIL_CONFIRMATION,
            resolve("jo@example.com", EmailMarketingType.NEW_USER, Next.DO_CONFIRM_SIGN_UP_SKIP_ADDRESS))
    }

    @Test
    fun matchingEmailGoesOnByNextStepAndUserType() {
        val optedIn = EmailMarketingType.PREVIOUSLY_OPTED_IN
        // With a matching address and PREVIOUSLY_OPTED_IN, DO_CONFIRM_SIGN_UP_SKIP_ADDRESS signs a
        // DIGITAL user up but sends DIGITAL_PIANO to the privacy policy. DO_CONFIRM_SIGN_UP asks
        // for address details instead.
        assertEquals(Action.SIGN_UP, resolve("jo@example.com", optedIn, Next.DO_CONFIRM_SIGN_UP_SKIP_ADDRESS))
        assertEquals(Action.SEE_PRIVACY_POLICY,
            resolve("jo@example.com", optedIn, Next.DO_CONFIRM_SIGN_UP_SKIP_ADDRESS, UserType.DIGITAL_PIANO))
        assertEquals(Action.ADDRESS_DETAILS, resolve("jo@example.com", optedIn, Next.DO_CONFIRM_SIGN_UP))
    }

    @Test
    fun anotherEmailIsConfirmedFirst() {
        // A typed address unlike the authenticated one is confirmed first.
        assertEquals(Action.EMAIL_CONFIRMATION,
            resolve("other@example.com", EmailMarketingType.PREVIOUSLY_OPTED_OUT, Next.DO_CONFIRM_SIGN_UP_SKIP_ADDRESS))
    }
}
