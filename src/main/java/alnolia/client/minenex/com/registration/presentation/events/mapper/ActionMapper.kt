/*
 * Turns a registration screen's UI action into the navigation event that should come next. For
 * some actions the choice also depends on the user's type and on the next-step string. The single
 * map method holds no state apart from the event objects it returns. Callers pass the action, the
 * current UserType and the next-step string, and route on the value they get back. The next-step
 * string is compared with Next constant names, so only an exact name match selects a branch.
 * Actions with no rule, and card input with an unrecognised next step, map to null.
 */
package alnolia.client.minenex.com.registration.presentation.events.mapper

import javax.inject.Inject
import alnolia.client.minenex.com.registration.domain.model.Next
import alnolia.client.minenex.com.registration.presentation.events.AddressMultipleAction
import alnolia.client.minenex.com.registration.presentation.events.AddressMultipleNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.AddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.AddressNoneFoundAction
import alnolia.client.minenex.com.registration.presentation.events.AddressSingleAction
import alnolia.client.minenex.com.registration.presentation.events.AddressSingleNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.BarcodeAction
import alnolia.client.minenex.com.registration.presentation.events.BusinessDetailsNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.BusinessNameAction
import alnolia.client.minenex.com.registration.presentation.events.BusinessOffersNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.BusinessOffersOptInAction
import alnolia.client.minenex.com.registration.presentation.events.CallUsNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.CardInputAction
import alnolia.client.minenex.com.registration.presentation.events.CardInputHelpAction
import alnolia.client.minenex.com.registration.presentation.events.CardInputHelpNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.CardInputScanAction
import alnolia.client.minenex.com.registration.presentation.events.CardInputScanNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ChooseAccountAction
import alnolia.client.minenex.com.registration.presentation.events.ConfirmEmailAction
import alnolia.client.minenex.com.registration.presentation.events.ConfirmEmailChange2faAction
import alnolia.client.minenex.com.registration.presentation.events.DoneNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.Email2faNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.EmailAction
import alnolia.client.minenex.com.registration.presentation.events.EmailAddressConfirmationNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.EmailAddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ExitAction
import alnolia.client.minenex.com.registration.presentation.events.ExitNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.GetStartedAfterAuthenticationAction
import alnolia.client.minenex.com.registration.presentation.events.HelpAction
import alnolia.client.minenex.com.registration.presentation.events.LogInNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NoAddressFoundEvent
import alnolia.client.minenex.com.registration.presentation.events.PasswordCompleteAction
import alnolia.client.minenex.com.registration.presentation.events.PasswordNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.PhoneNumberAction
import alnolia.client.minenex.com.registration.presentation.events.PhoneNumberNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.PrivacyPolicyAction
import alnolia.client.minenex.com.registration.presentation.events.PrivacyPolicyNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.SignUpEvent
import alnolia.client.minenex.com.registration.presentation.events.UiAction
import alnolia.client.minenex.com.registration.presentation.events.UpAction
import alnolia.client.minenex.com.registration.presentation.events.UpNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.UserDetailsAction
import alnolia.client.minenex.com.registration.presentation.events.UserDetailsNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.VerifiedAddressAction
import alnolia.client.minenex.com.registration.presentation.events.VerifyAnalogueEvent
import alnolia.client.minenex.com.registration.presentation.events.VerifyAnalogueSuccessAction
import alnolia.client.minenex.com.registration.presentation.events.WelcomeBackGetStartedAction
import alnolia.client.minenex.com.registration.presentation.events.WelcomeBackNavigationEvent
import alnolia.client.minenex.com.registration.presentation.model.UserType

/**
 * Has no fields, so one injected instance can serve any number of screens.
 */
class ActionMapper @Inject constructor() {

    /**
     * Returns Any? rather than a common event type, so callers must check the result's type
     * themselves. A when on the action's runtime class picks the rule, and the conditions inside
     * each branch are tried top to bottom, with the first match winning.
     */
    fun map(action: UiAction, user: UserType, next: String): Any? = when(action) {
        is ChooseAccountAction -> EmailAddressNavigationEvent
        is BarcodeAction -> UpNavigationEvent
        is EmailAction -> EmailAddressConfirmationNavigationEvent
        is ConfirmEmailAction -> when {
            // Checked before 2FA, so a NEW user who runs a business goes to business details even
            // when 2FA is also required.
            action.runsBusiness && user == UserType.NEW -> BusinessDetailsNavigationEvent
            action.requires2faAuthentication -> Email2faNavigationEvent
            // DIGITAL_PIANO users skip straight to sign-up here; every other type, including
            // DIGITAL, still sees the privacy policy first.
            next == Next.DO_CONFIRM_SIGN_UP_SKIP_ADDRESS.name -> when (user) {
                UserType.DIGITAL_PIANO -> SignUpEvent
                else -> PrivacyPolicyNavigationEvent
            }
            // For these four types the address screen comes next. Other types such as NEW fill in
            // user details first, as does any next step that matches neither constant.
            next == Next.DO_CONFIRM_SIGN_UP.name -> when (user) {
                UserType.DIGITAL,
                UserType.DIGITAL_PIANO,
                UserType.OLD_NECTAR_PASSWORD,
                UserType.OLD_NECTAR -> AddressNavigationEvent
                else -> UserDetailsNavigationEvent
            }
            else -> UserDetailsNavigationEvent
        }
        is ConfirmEmailChange2faAction -> when {
            next == Next.DO_CONFIRM_SIGN_UP_SKIP_ADDRESS.name -> when (user) {
                // Unlike the ConfirmEmailAction rule, DIGITAL users also go straight to sign-up
                // after confirming an email change with 2FA.
                UserType.DIGITAL,
                UserType.DIGITAL_PIANO -> SignUpEvent
                else -> PrivacyPolicyNavigationEvent
            }
            next == Next.DO_CONFIRM_SIGN_UP.name -> when (user) {
                UserType.DIGITAL,
                UserType.DIGITAL_PIANO,
                UserType.OLD_NECTAR_PASSWORD,
                UserType.OLD_NECTAR -> when {
                    // The number of addresses carried by the action picks the screen. With 3
                    // addresses the user gets the multiple-address list, with exactly 1 the
                    // single-address screen, and with 0 the plain address entry.
                    action.addresses.size > 1 -> AddressMultipleNavigationEvent
                    action.addresses.size == 1 -> AddressSingleNavigationEvent
                    else -> AddressNavigationEvent
                }
                else -> UserDetailsNavigationEvent
            }
            else -> UserDetailsNavigationEvent
        }
        is BusinessNameAction -> when {
            // Gives the same outcomes as the non-business, non-2FA part of the ConfirmEmailAction
            // rule, so a change to one may need mirroring in the other.
            next == Next.DO_CONFIRM_SIGN_UP_SKIP_ADDRESS.name -> when (user) {
                UserType.DIGITAL_PIANO -> SignUpEvent
                else -> PrivacyPolicyNavigationEvent
            }
            next == Next.DO_CONFIRM_SIGN_UP.name -> when (user) {
                UserType.DIGITAL,
                UserType.DIGITAL_PIANO,
                UserType.OLD_NECTAR_PASSWORD,
                UserType.OLD_NECTAR -> AddressNavigationEvent
                else -> UserDetailsNavigationEvent
            }
            else -> UserDetailsNavigationEvent
        }
        is UserDetailsAction -> when (user) {
            // ANALOGUE users go through verification first. VerifyAnalogueSuccessAction then leads
            // to the phone-number step that other types reach directly from here.
            UserType.ANALOGUE -> VerifyAnalogueEvent
            else -> PhoneNumberNavigationEvent
        }
        is PhoneNumberAction -> AddressNavigationEvent
        is AddressMultipleAction -> AddressMultipleNavigationEvent
        is AddressSingleAction -> AddressSingleNavigationEvent
        is AddressNoneFoundAction -> NoAddressFoundEvent
        is VerifiedAddressAction -> when {
            // A NEW user who does not run a business is shown business offers. A NEW user who does
            // run one falls through to the type table and reaches the privacy policy.
            !action.runsBusiness && user == UserType.NEW -> BusinessOffersNavigationEvent
            else -> when (user) {
                UserType.OLD_NECTAR,
                UserType.OLD_NECTAR_PASSWORD,
                UserType.DIGITAL -> SignUpEvent
                else -> PrivacyPolicyNavigationEvent
            }
        }
        is BusinessOffersOptInAction -> when (user) {
            // Uses the same type table as the VerifiedAddressAction fallback. OLD_NECTAR,
            // OLD_NECTAR_PASSWORD and DIGITAL sign up directly, and every other type goes to the
            // privacy policy.
            UserType.OLD_NECTAR,
            UserType.OLD_NECTAR_PASSWORD,
            UserType.DIGITAL -> SignUpEvent
            else -> PrivacyPolicyNavigationEvent
        }
        is PrivacyPolicyAction -> when (user) {
            // DIGITAL_PIANO users sign up without a password step; every other type goes on to set
            // a password.
            UserType.DIGITAL_PIANO -> SignUpEvent
            else -> PasswordNavigationEvent
        }
        is PasswordCompleteAction -> DoneNavigationEvent
        is ExitAction -> ExitNavigationEvent
        is UpAction -> UpNavigationEvent
        is HelpAction -> CallUsNavigationEvent
        is CardInputAction -> when {
            // Either authentication step leads to log-in, as does DO_LOGIN below. Any next step
            // not listed here yields null, so the caller gets no navigation event.
            next == Next.DO_AUTHENTICATE_NECTAR.name ||
                    next == Next.DO_AUTHENTICATE_PIANO.name -> LogInNavigationEvent
            // Both flags are set to true on the event before it is returned;
            // WelcomeBackGetStartedAction does the same.
            next == Next.DO_EMAIL_CHECK.name -> EmailAddressNavigationEvent.apply {
                shouldAnimate = true
                addToBackStack = true
            }
            next == Next.DO_LOGIN.name -> LogInNavigationEvent
            else -> null
        }
        is CardInputScanAction -> CardInputScanNavigationEvent
        is CardInputHelpAction -> CardInputHelpNavigationEvent
        is GetStartedAfterAuthenticationAction -> WelcomeBackNavigationEvent
        is VerifyAnalogueSuccessAction -> PhoneNumberNavigationEvent
        is WelcomeBackGetStartedAction -> EmailAddressNavigationEvent.apply {
            // Uses the same flags as the card-input email check, so welcome-back users also get an
            // animated transition that is added to the back stack.
            shouldAnimate = true
            addToBackStack = true
        }
        else -> null
    }

}
