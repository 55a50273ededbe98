/*
 * Turns the presentation-layer registration state into the domain request that confirms sign-up.
 * The public map call copies the user details directly. It hands off to three private helpers for
 * the address, the contact preferences and the optional business block, and each helper reads its
 * own section of RegistrationDisplayData. The user type decides both the card type string and
 * whether a card number is sent. The class keeps no state, so map can be called again on the same
 * data.
 */
package alnolia.client.minenex.com.registration.presentation.model.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.registration.domain.model.BusinessTypeItem
import alnolia.client.minenex.com.registration.domain.model.ConfirmSignUpDomainData
import alnolia.client.minenex.com.registration.domain.model.ConfirmSignUpDomainData.Address
import alnolia.client.minenex.com.registration.domain.model.ConfirmSignUpDomainData.Business
import alnolia.client.minenex.com.registration.domain.model.ConfirmSignUpDomainData.ContactPreferences
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.model.UserType
import alnolia.client.minenex.com.registration.presentation.util.DateOfBirthFormatter

/**
 * These are the values sent as cardNumberType: a NEW user gets NONE, and every other user type
 * gets ISSUED.
 */
private const val EXISTING_CARD_TYPE_NEW = "NONE"

private const val EXISTING_CARD_TYPE_ISSUED = "ISSUED"

class ConfirmSignUpDomainDataMapper @Inject constructor() {
    fun map(data: RegistrationDisplayData, userType: UserType): ConfirmSignUpDomainData =
        ConfirmSignUpDomainData(
            emailAddress = data.userDetails.emailAddress,
            cardNumberType = if (userType == UserType.NEW) EXISTING_CARD_TYPE_NEW else EXISTING_CARD_TYPE_ISSUED,
            title = data.userDetails.title,
            firstName = data.userDetails.firstName,
            lastName = data.userDetails.lastName,
            dateOfBirth = DateOfBirthFormatter.toDomainFormat(data.userDetails.dateOfBirth),
            memorableName = data.userDetails.memorableName,
            // Existing users send their collector id without the card prefix
            nectarCardNumber = when (userType) {
                // New users have no card yet, so no number is sent. For other types, removePrefix
                // returns the id unchanged when it does not start with the prefix.
                UserType.NEW -> null
                else -> data.userDetails.collectorId.removePrefix("98263000")
            },
            address = mapAddress(data),
            contactPreferences = mapContactPreferences(data),
            mobilePhoneNumber = data.userDetails.mobilePhoneNumber,
            password = data.userDetails.password,
            authToken = data.authToken,
            business = mapBusinessData(data),
            businessOffersOptIn = data.businessData.businessOffersOptIn
        )

    /**
     * A business block is returned only when all three parts are present: a non-empty name, a
     * chosen employee size and a selected BusinessTypeItem. Otherwise the result is null, so a
     * partly filled business form sends nothing. For example, the name "Acme" with no type
     * selected gives null.
     */
    private fun mapBusinessData(data: RegistrationDisplayData): Business? =
        with(data.businessData) {
            val businessName = businessName
            val businessEmployees = selectedEmployeeSize
            // Categories may hold other kinds of item, so only BusinessTypeItem entries count. If
            // several are marked selected, the first one wins.
            val businessTypeItem = selectorData.categories
                .filterIsInstance<BusinessTypeItem>()
                .firstOrNull { it.isSelected }

            if (businessName.isNotEmpty() && businessEmployees != null && businessTypeItem != null) {
                Business(
                    companyName = businessName,
                    businessType = businessTypeItem.key,
                    businessSize = businessEmployees.key
                )
            } else null
        }

    /**
     * Email and phone flags come from the marketing data, while the post opt-in is fixed to true
     * whatever the user chose.
     */
    private fun mapContactPreferences(data: RegistrationDisplayData): ContactPreferences =
        data.marketingData.run {
            ContactPreferences(
                optedInToEmail = optedInToEmail,
                optedInToSms = optedInToPhone,
                optedInToPhone = optedInToPhone,
                optedInToPost = true
            )
        }

    /**
     * The verified address is preferred, with the first looked-up address as the fallback. If both
     * are missing, every field becomes an empty string or an empty list instead of failing, and
     * address is always null.
     */
    private fun mapAddress(data: RegistrationDisplayData): Address =
        (data.addressData.verifiedAddress ?: data.addressData.addresses.firstOrNull()).let {
            Address(
                address = null,
                lines = it?.lines ?: listOf(),
                uprn = it?.uprn ?: "",
                udprn = it?.udprn ?: "",
                duns = it?.duns ?: "",
                umrrn = it?.umrrn ?: "",
                gbgurn = it?.gbgurn ?: "",
                street = it?.street ?: "",
                town = it?.town ?: "",
                postCode = it?.postCode ?: "",
                subBuilding = it?.subBuilding ?: "",
                buildingNumber = it?.buildingNumber ?: "",
                buildingName = it?.buildingName ?: "",
                stateRegion = it?.stateRegion ?: ""
            )
        }
}
