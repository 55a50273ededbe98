/*
 * Applies one registration UI action to the current RegistrationDisplayData and returns the next
 * state without mutating the input. Each branch copies the top-level state and, where needed, one
 * nested group (user details, business, marketing, address or two-factor data), so every field the
 * action does not carry keeps its old value. Business-type selection goes through a private helper
 * that rewrites the selection flags across the category list. Action types without a branch return
 * the state they were given, so callers must pass each result into the next call for changes to
 * build up.
 */
package alnolia.client.minenex.com.registration.presentation.model

import javax.inject.Inject
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.registration.domain.model.BusinessTypeItem
import alnolia.client.minenex.com.registration.presentation.events.AddressAction
import alnolia.client.minenex.com.registration.presentation.events.AddressMultipleAction
import alnolia.client.minenex.com.registration.presentation.events.AddressSingleAction
import alnolia.client.minenex.com.registration.presentation.events.BarcodeAction
import alnolia.client.minenex.com.registration.presentation.events.BusinessDataAction
import alnolia.client.minenex.com.registration.presentation.events.BusinessEmployeeAction
import alnolia.client.minenex.com.registration.presentation.events.BusinessNameAction
import alnolia.client.minenex.com.registration.presentation.events.BusinessOffersOptInAction
import alnolia.client.minenex.com.registration.presentation.events.BusinessTypeAction
import alnolia.client.minenex.com.registration.presentation.events.ChooseAccountAction
import alnolia.client.minenex.com.registration.presentation.events.CollectorIdAction
import alnolia.client.minenex.com.registration.presentation.events.ConfirmEmailAction
import alnolia.client.minenex.com.registration.presentation.events.EmailAction
import alnolia.client.minenex.com.registration.presentation.events.EmailChange2faAction
import alnolia.client.minenex.com.registration.presentation.events.FirstNameAction
import alnolia.client.minenex.com.registration.presentation.events.GetStartedAfterAuthenticationAction
import alnolia.client.minenex.com.registration.presentation.events.NextAction
import alnolia.client.minenex.com.registration.presentation.events.OldNectarTokensAction
import alnolia.client.minenex.com.registration.presentation.events.PasswordAction
import alnolia.client.minenex.com.registration.presentation.events.PhoneNumberAction
import alnolia.client.minenex.com.registration.presentation.events.PrivacyPolicyAction
import alnolia.client.minenex.com.registration.presentation.events.UiAction
import alnolia.client.minenex.com.registration.presentation.events.UpdateAuthTokenAction
import alnolia.client.minenex.com.registration.presentation.events.UserDetailsAction
import alnolia.client.minenex.com.registration.presentation.events.VerifiedAddressAction
import alnolia.client.minenex.com.registration.presentation.events.VerifyAnalogueSuccessAction

/**
 * Holds no fields and has an empty injectable constructor, so any instance gives the same result
 * for the same action and state.
 */
class RegistrationDisplayDataMapper @Inject constructor() {
    /**
     * Dispatches on the runtime type of action with is-checks and builds the result with copy
     * calls. For example, an EmailAction updates userDetails.emailAddress and
     * marketingData.optedInToEmail, while optedInToPhone, optedInToSms and optedInToPost stay as
     * they were. EmailChange2faAction always sets requires2faAuthentication to true. AddressAction
     * sets only postcode and propertyNumberOrName and keeps the existing addresses list, whereas
     * AddressSingleAction replaces that list with a one-element list. Any other UiAction reaches
     * the else branch, and the same currentState instance is returned.
     */
    fun map(action: UiAction, currentState: RegistrationDisplayData): RegistrationDisplayData {
        // In the address branches the postcode falls back to an empty string. The property
        // identifier uses buildingNumber first, then a non-empty buildingName, else an empty
        // string. AddressMultipleAction reads addresses[0], so its list must not be empty or an
        // IndexOutOfBoundsException is thrown. PhoneNumberAction sets both phone and SMS opt-in
        // from its single flag. PrivacyPolicyAction marks the policy as asked whether it was
        // accepted or declined.
        return when (action) {
            is CollectorIdAction -> currentState.copy(userDetails = currentState.userDetails.copy(collectorId = action.collectorId))
            is BarcodeAction -> currentState.copy(userDetails = currentState.userDetails.copy(scannedCollectorId = action.barcode))
            is UpdateAuthTokenAction -> currentState.copy(authToken = action.token)
            is NextAction -> currentState.copy(next = action.next)
            is ChooseAccountAction -> currentState.copy(businessData = currentState.businessData.copy(runsBusiness = action.runsBusiness))
            is EmailAction -> currentState.copy(userDetails = currentState.userDetails.copy(emailAddress = action.email),
                marketingData = currentState.marketingData.copy(optedInToEmail = action.optedInToEmail))
            is EmailChange2faAction -> currentState.copy(email2faDisplayData = currentState.email2faDisplayData.copy(requires2faAuthentication = true,
                twoFaDeliveryMethod = when (action.twoFaDeliveryMethod) {
                    // An action value equal to TwoFaDeliveryMethod.Sms.method selects Sms; every
                    // other value, including one that matches no known method, falls back to
                    // Email.
                    TwoFaDeliveryMethod.Sms.method -> TwoFaDeliveryMethod.Sms
                    else -> TwoFaDeliveryMethod.Email
                },
                twoFaSentTo = action.twoFaSentTo))
            is ConfirmEmailAction -> currentState.copy(marketingData = currentState.marketingData.copy(optedInToEmail = action.optedInToEmail))
            is BusinessDataAction -> currentState.copy(businessData = currentState.businessData.copy(selectorData = action.data))
            is BusinessTypeAction -> mapSelectedBusinessType(currentState, action)
            is BusinessEmployeeAction -> currentState.copy(businessData = currentState.businessData.copy(selectedEmployeeSize = action.employeeSize))
            is BusinessNameAction -> currentState.copy(businessData = currentState.businessData.copy(businessName = action.businessName))
            is UserDetailsAction -> currentState.copy(userDetails = currentState.userDetails.copy(title = action.title,
                firstName = action.firstName,
                lastName = action.lastName,
                dateOfBirth = action.dateOfBirth,
                memorableName = action.memorableName))
            is PhoneNumberAction -> currentState.copy(userDetails = currentState.userDetails.copy(mobilePhoneNumber = action.phoneNumber),
                marketingData = currentState.marketingData.copy(optedInToPhone = action.optInToPhoneMarketing,
                    optedInToSms = action.optInToPhoneMarketing))
            is BusinessOffersOptInAction -> currentState.copy(businessData = currentState.businessData.copy(businessOffersOptIn = action.optIn))
            is PrivacyPolicyAction -> currentState.copy(userDetails = currentState.userDetails.copy(privacyAccepted = action.policyAccepted,
                privacyAsked = true))
            is AddressAction -> currentState.copy(addressData = currentState.addressData.copy(postcode = action.postcode, propertyNumberOrName = action.propertyNumberOrName))
            is AddressSingleAction -> currentState.copy(addressData = currentState.addressData.copy(postcode = action.address.postCode
                ?: "",
                propertyNumberOrName = (action.address.buildingNumber
                    ?: action.address.buildingName.takeIf { !it.isNullOrEmpty() }
                    ?: "").toString(),
                addresses = listOf(action.address)))
            is AddressMultipleAction -> currentState.copy(addressData = currentState.addressData.copy(postcode = action.addresses[0].postCode
                ?: "",
                propertyNumberOrName = (action.addresses[0].buildingNumber
                    ?: action.addresses[0].buildingName.takeIf { !it.isNullOrEmpty() }
                    ?: "").toString(),
                addresses = action.addresses))
            is VerifiedAddressAction -> currentState.copy(addressData = currentState.addressData.copy(verifiedAddress = action.verifiedAddress))
            is PasswordAction -> currentState.copy(userDetails = currentState.userDetails.copy(password = action.password))
            is GetStartedAfterAuthenticationAction -> {
                // Replaces the address list and all four marketing opt-ins with the values from
                // the action. Fields the action does not carry, such as password and scannedCollectorId, keep
                // their current values.
                currentState.copy(
                    addressData = currentState.addressData.copy(
                        addresses = action.addresses),
                    userDetails = currentState.userDetails.copy(
                        emailAddress = action.email,
                        collectorId = action.collectorId,
                        title = action.title,
                        firstName = action.firstName,
                        lastName = action.lastName,
                        dateOfBirth = action.dateOfBirth,
                        authenticatedEmailAddress = action.email,
                        mobilePhoneNumber = action.mobilePhoneNumber
                    ),
                    marketingData = currentState.marketingData.copy(
                        optedInToEmail = action.optedInToEmail,
                        optedInToPhone = action.optedInToPhone,
                        optedInToSms = action.optedInToSms,
                        optedInToPost = action.optedInToPost
                    ),
                    next = action.next,
                    emailMarketingType = action.marketingType,
                )
            }
            is VerifyAnalogueSuccessAction -> {
                // Unlike GetStartedAfterAuthenticationAction, this branch leaves emailAddress,
                // collectorId, mobilePhoneNumber, authenticatedEmailAddress and emailMarketingType
                // untouched. The action's contactEmail, contactPhone, contactSms and contactPost
                // flags replace the four marketing opt-ins one to one, and action.addresses
                // replaces the address list.
                currentState.copy(
                    addressData = currentState.addressData.copy(
                        addresses = action.addresses
                    ),
                    userDetails = currentState.userDetails.copy(
                        title = action.title,
                        firstName = action.firstName,
                        lastName = action.lastName,
                        dateOfBirth = action.dateOfBirth
                    ),
                    marketingData = currentState.marketingData.copy(
                        optedInToEmail = action.contactEmail,
                        optedInToPhone = action.contactPhone,
                        optedInToSms = action.contactSms,
                        optedInToPost = action.contactPost
                    ),
                    next = action.next
                )
            }
            is OldNectarTokensAction -> {
                // Only accessTokenOldNectar and refreshTokenOldNectar change; authToken keeps its current value.
                currentState.copy(accessTokenOldNectar = action.accessToken, refreshTokenOldNectar = action.refreshToken)
            }
            is FirstNameAction -> currentState.copy(userDetails = currentState.userDetails.copy(firstName = action.firstName))
            else -> currentState
        }
    }

    /**
     * Returns a new state in which selectorData.categories marks each BusinessTypeItem as selected
     * only when it equals action.selectedType and clears the flag on every other BusinessTypeItem.
     * Entries of other types pass through unchanged, and list order is kept. For example,
     * categories [X, A(selected), B], where X is not a BusinessTypeItem and selectedType equals B,
     * yields [X, A(unselected), B(selected)]. If no item equals selectedType, every item ends up
     * unselected; if two items equal it, both are selected.
     */
    private fun mapSelectedBusinessType(
        data: RegistrationDisplayData,
        action: BusinessTypeAction
    ) =
        with(data.businessData) {
            // Inside with(data.businessData), the bare copy and selectorData refer to
            // businessData, so only businessData.selectorData.categories changes, and the outer
            // data.copy swaps in the rebuilt businessData.
            data.copy(businessData = copy(
                selectorData = selectorData.copy(
                    categories = selectorData.categories.map {
                        // The cast of action.selectedType runs once for each BusinessTypeItem
                        // entry and throws ClassCastException if selectedType is some other type;
                        // when the list holds no BusinessTypeItem, the cast is never evaluated.
                        when (it) {
                            // Finds current selected business type and sets on the domain object.
                            is BusinessTypeItem -> it.copy(isSelected = action.selectedType as BusinessTypeItem == it)
                            else -> it
                        }
                    })
            ))
        }
}
