/*
 * Turns a registration navigation event into the screen that should show it, by checking the
 * event's runtime class and building a matching fragment. Callers pass a NavigationEvent to map
 * and get back a fresh RegistrationFragment. The mapper keeps no state, so repeated or concurrent
 * calls do not affect each other. Thirty-two event classes are recognised: twenty-two ordinary
 * steps and ten error screens. Any other event class ends in an exception rather than a default
 * screen, so each new navigation step needs its own branch here.
 */
package alnolia.client.minenex.com.registration.presentation.events.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.registration.presentation.events.AddressMultipleNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.AddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.AddressSingleNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.BusinessDetailsNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.BusinessOffersNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.CallUsNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.CardInputHelpNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.CardInputNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.CardInputScanNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ChooseAccountNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.DoneNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.Email2faNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.EmailAddressConfirmationNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.EmailAddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorAccountPendingNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorAddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorCardAlreadyUsedNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorCreateAccountNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorCreateNewUserWarningNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorEmailAlreadyUsedNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorInvalidNectarCardNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorRetryNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorSessionExpiredNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorVerifyAnalogueNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.LogInNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.PasswordNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.PhoneNumberNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.PrivacyPolicyNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.UserDetailsNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.WelcomeBackNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.WelcomeBackOldNectarUserNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.WelcomeNavigationEvent
import alnolia.client.minenex.com.registration.presentation.ui.AddressFragment
import alnolia.client.minenex.com.registration.presentation.ui.AddressMultipleFoundFragment
import alnolia.client.minenex.com.registration.presentation.ui.AddressSingleFoundFragment
import alnolia.client.minenex.com.registration.presentation.ui.BusinessDetailsFragment
import alnolia.client.minenex.com.registration.presentation.ui.BusinessOffersOptInFragment
import alnolia.client.minenex.com.registration.presentation.ui.CallUsFragment
import alnolia.client.minenex.com.registration.presentation.ui.CardInputFragment
import alnolia.client.minenex.com.registration.presentation.ui.CardInputHelpFragment
import alnolia.client.minenex.com.registration.presentation.ui.CardScanFragment
import alnolia.client.minenex.com.registration.presentation.ui.ChooseAccountFragment
import alnolia.client.minenex.com.registration.presentation.ui.DoneFragment
import alnolia.client.minenex.com.registration.presentation.ui.EmailAddress2faFragment
import alnolia.client.minenex.com.registration.presentation.ui.EmailAddressConfirmFragment
import alnolia.client.minenex.com.registration.presentation.ui.EmailAddressFragment
import alnolia.client.minenex.com.registration.presentation.ui.LogInFragment
import alnolia.client.minenex.com.registration.presentation.ui.PasswordCreateFragment
import alnolia.client.minenex.com.registration.presentation.ui.PhoneNumberFragment
import alnolia.client.minenex.com.registration.presentation.ui.PrivacyPolicyFragment
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.UserDetailsFragment
import alnolia.client.minenex.com.registration.presentation.ui.WelcomeBackFragment
import alnolia.client.minenex.com.registration.presentation.ui.WelcomeFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorAccountPendingFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorAddressFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorCardAlreadyUsedFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorCreateAccountFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorEmailAlreadyUsedFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorInvalidNectarCardFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorNewUserWarningFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorRetryFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorSessionExpiredFragment
import alnolia.client.minenex.com.registration.presentation.ui.error.ErrorVerifyAnalogueFragment
import alnolia.client.minenex.com.registration.presentation.ui.oldnectar.WelcomeBackOldNectarUserFragment

/**
 * Has no fields and an empty injectable constructor, so a JSR-330 injector can build it with no
 * bindings, and any two instances behave the same. Supporting a new screen means adding one import
 * for the event, one for the fragment, and one branch in map. The fragment class must extend
 * RegistrationFragment, or the branch will not compile against map's declared return type.
 */
class NavigationToFragmentMapper @Inject constructor() {

    /**
     * Uses only the event's runtime type and reads none of its properties. Every fragment is built
     * with its no-argument constructor, so data carried by an event does not reach the screen
     * through this method. Each call creates a new instance, even for the same event object. For
     * example, passing a CardInputScanNavigationEvent twice returns two separate CardScanFragment
     * objects, so callers decide whether to reuse or replace a fragment already on screen. A null
     * argument cannot reach the body because the parameter type is non-nullable.
     */
    fun map(event: NavigationEvent): RegistrationFragment {
        // Branches are tested top to bottom with is, and the first match wins. So if one listed
        // event class ever extended another, the one placed higher would decide the screen. Event
        // and fragment names do not always line up: Email2faNavigationEvent gives
        // EmailAddress2faFragment, PasswordNavigationEvent gives PasswordCreateFragment,
        // ErrorCreateNewUserWarningNavigationEvent gives ErrorNewUserWarningFragment, and
        // BusinessOffersNavigationEvent gives BusinessOffersOptInFragment. Search by branch, not
        // by name. Because of the final else branch, the when is exhaustive whatever the event
        // hierarchy looks like, so a missing case is not caught by the compiler. Instead it shows
        // up at run time as a plain Exception thrown from map, which the caller receives.
        return when (event) {
            is ChooseAccountNavigationEvent -> ChooseAccountFragment()
            is EmailAddressNavigationEvent -> EmailAddressFragment()
            is EmailAddressConfirmationNavigationEvent -> EmailAddressConfirmFragment()
            is Email2faNavigationEvent -> EmailAddress2faFragment()
            is UserDetailsNavigationEvent -> UserDetailsFragment()
            is CallUsNavigationEvent -> CallUsFragment()
            is PhoneNumberNavigationEvent -> PhoneNumberFragment()
            is BusinessDetailsNavigationEvent -> BusinessDetailsFragment()
            is AddressNavigationEvent -> AddressFragment()
            is AddressSingleNavigationEvent -> AddressSingleFoundFragment()
            is AddressMultipleNavigationEvent -> AddressMultipleFoundFragment()
            is BusinessOffersNavigationEvent -> BusinessOffersOptInFragment()
            is PrivacyPolicyNavigationEvent -> PrivacyPolicyFragment()
            is PasswordNavigationEvent -> PasswordCreateFragment()
            is DoneNavigationEvent -> DoneFragment()
            is WelcomeNavigationEvent -> WelcomeFragment()
            is CardInputNavigationEvent -> CardInputFragment()
            is CardInputHelpNavigationEvent -> CardInputHelpFragment()
            is CardInputScanNavigationEvent -> CardScanFragment()
            is LogInNavigationEvent -> LogInFragment()
            is WelcomeBackNavigationEvent -> WelcomeBackFragment()
            is WelcomeBackOldNectarUserNavigationEvent -> WelcomeBackOldNectarUserFragment()

            // ERRORS
            is ErrorRetryNavigationEvent -> ErrorRetryFragment()
            is ErrorEmailAlreadyUsedNavigationEvent -> ErrorEmailAlreadyUsedFragment()
            is ErrorCardAlreadyUsedNavigationEvent -> ErrorCardAlreadyUsedFragment()
            is ErrorVerifyAnalogueNavigationEvent -> ErrorVerifyAnalogueFragment()
            is ErrorCreateNewUserWarningNavigationEvent -> ErrorNewUserWarningFragment()
            is ErrorAddressNavigationEvent -> ErrorAddressFragment()
            is ErrorCreateAccountNavigationEvent -> ErrorCreateAccountFragment()
            is ErrorAccountPendingNavigationEvent -> ErrorAccountPendingFragment()
            is ErrorInvalidNectarCardNavigationEvent -> ErrorInvalidNectarCardFragment()
            is ErrorSessionExpiredNavigationEvent -> ErrorSessionExpiredFragment()

            else -> throw Exception("You should not get here unless you've forgotten to implement a navigation step")
        }
    }
}
