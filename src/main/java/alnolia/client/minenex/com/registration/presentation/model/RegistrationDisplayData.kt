/*
 * Holds the registration form's on-screen state as one immutable tree, with nested data classes
 * for user details, marketing opt-ins, business details, address lookup and two-factor settings.
 * Every field has a default, so RegistrationDisplayData() is a blank starting state.
 */
package alnolia.client.minenex.com.registration.presentation.model

import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.domain.model.BusinessDomainData
import alnolia.client.minenex.com.registration.domain.model.EmailMarketingType
import alnolia.client.minenex.com.registration.domain.model.EmployeeSize

/**
 * Tokens and next start as empty strings. The marketing type starts as NEW_USER, and two-factor
 * starts off, with Email delivery and an empty destination.
 */
data class RegistrationDisplayData(
    val userDetails: UserDetailsDisplayData = UserDetailsDisplayData(),
    val marketingData: MarketingDisplayData = MarketingDisplayData(),
    val businessData: BusinessDisplayData = BusinessDisplayData(),
    val addressData: AddressDisplayData = AddressDisplayData(),
    val authToken: String = "",
    val accessTokenOldNectar: String = "",
    val refreshTokenOldNectar: String = "",
    val next: String = "",
    val emailMarketingType: EmailMarketingType = EmailMarketingType.NEW_USER,
    val email2faDisplayData: Email2faDisplayData =
        Email2faDisplayData(
            requires2faAuthentication = false,
            twoFaDeliveryMethod = TwoFaDeliveryMethod.Email,
            twoFaSentTo = ""
        )
) {
    /**
     * Keeps both the entered and repeated email and password, a separate authenticated email, and
     * a typed and a scanned collector id.
     */
    data class UserDetailsDisplayData(
        val emailAddress: String = "",
        val repeatedEmailAddress: String = "",
        val authenticatedEmailAddress: String = "",
        val title: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val dateOfBirth: String = "",
        val memorableName: String = "",
        val mobilePhoneNumber: String = "",
        val privacyAccepted: Boolean = false,
        val privacyAsked: Boolean = false,
        val password: String = "",
        val passwordRepeated: String = "",
        val collectorId: String = "",
        val scannedCollectorId: String = ""
    )

    /**
     * All four opt-ins default to true, so a fresh form starts opted in to every channel.
     */
    data class MarketingDisplayData(
        val optedInToEmail: Boolean = true,
        val optedInToPhone: Boolean = true,
        val optedInToSms: Boolean = true,
        val optedInToPost: Boolean = true
    )

    /**
     * runsBusiness and runsBusinessAsked both start false, like privacyAccepted and privacyAsked.
     * The employee size stays null until one is set.
     */
    data class BusinessDisplayData(
        val runsBusiness: Boolean = false,
        val runsBusinessAsked: Boolean = false,
        val businessName: String = "",
        val selectedEmployeeSize: EmployeeSize? = null,
        val selectorData: BusinessDomainData = BusinessDomainData(),
        val businessOffersOptIn: Boolean = false
    )

    /**
     * Starts with no address list and a null verifiedAddress.
     */
    data class AddressDisplayData(
        val postcode: String = "",
        val propertyNumberOrName: String = "",
        val addresses: List<AddressDomainData> = emptyList(),
        val verifiedAddress: AddressDomainData? = null
    )

    /**
     * Has no defaults, so every construction passes all three values, as the parent's default
     * does.
     */
    data class Email2faDisplayData(
        val requires2faAuthentication: Boolean,
        val twoFaDeliveryMethod: TwoFaDeliveryMethod,
        val twoFaSentTo: String
    )
}
