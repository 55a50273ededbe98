/*
 * Converts the Nectar authentication response into the domain result. map first builds
 * CollectorData from the nested collector response, with its addresses, contact preferences and
 * parsed date of birth. It then works out the email marketing type from that mapped CollectorData,
 * not from the raw response. The mapper holds no state between calls.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper

import alnolia.client.minenex.com.customer.domain.model.Address
import alnolia.client.minenex.com.registration.data.repository.api.model.AuthenticateNectarResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.NectarCollectorResponse
import alnolia.client.minenex.com.registration.domain.model.AuthenticateNectarResult
import alnolia.client.minenex.com.registration.domain.model.CollectorData
import alnolia.client.minenex.com.registration.domain.model.ContactPreferences
import alnolia.client.minenex.com.registration.domain.model.EmailMarketingType
import alnolia.client.minenex.com.registration.presentation.util.RegistrationDateUtils

class AuthenticateNectarMapper {

    /**
     * Copies each response address field by field in constructor order; an empty address list
     * gives an empty list.
     */
    private fun mapAddresses(dto: NectarCollectorResponse) =
            dto.addresses.map { address ->
                Address(address.lines, address.uprn, address.udprn, address.duns, address.umrrn, address.gbgurn, address.street, address.town, address.postCode, address.subBuilding, address.buildingNumber, address.buildingName, address.stateRegion)
            }

    /**
     * A null collectorId becomes an empty string, and dateOfBirth goes through
     * RegistrationDateUtils.toDateOfBirth. All other fields pass through unchanged.
     */
    private fun mapCollectorData(dto: NectarCollectorResponse) =
            CollectorData(
                    collectorId = dto.collectorId ?: "",
                    balance = dto.balance,
                    addresses = mapAddresses(dto),
                    title = dto.title,
                    firstName = dto.firstName,
                    lastName = dto.lastName,
                    dateOfBirth = RegistrationDateUtils.toDateOfBirth(dto.dateOfBirth),
                    email = dto.email,
                    mobilePhoneNumber = dto.mobilePhoneNumber,
                    contactPreferences = mapContactPreferences(dto),
                    externalHandle = dto.externalHandle
            )

    private fun mapContactPreferences(dto: NectarCollectorResponse) =
            ContactPreferences(
                    contactByPost = dto.contactPreferences.contactByPost,
                    contactBySms = dto.contactPreferences.contactBySms,
                    contactByPhone = dto.contactPreferences.contactByPhone,
                    contactByEmail = dto.contactPreferences.contactByEmail
            )

    /**
     * Both checks need a non-empty email, so an empty email always gives NEW_USER whatever the
     * flag says. With an email, contactByEmail true gives PREVIOUSLY_OPTED_IN and false gives
     * PREVIOUSLY_OPTED_OUT.
     */
    private fun mapEmailMarketingType(collectorData: CollectorData): EmailMarketingType {
        val isPreviouslyOptedIn = collectorData.contactPreferences.contactByEmail && collectorData.email.isNotEmpty()
        val isPreviouslyOptedOut= !collectorData.contactPreferences.contactByEmail && collectorData.email.isNotEmpty()
        return when {
            isPreviouslyOptedIn -> EmailMarketingType.PREVIOUSLY_OPTED_IN
            isPreviouslyOptedOut -> EmailMarketingType.PREVIOUSLY_OPTED_OUT
            else -> EmailMarketingType.NEW_USER
        }
    }

    fun map(dto: AuthenticateNectarResponse): AuthenticateNectarResult {
        // Collector data is mapped once and used both for the result and for the marketing type,
        // so both see the same defaulted values.
        val collectorData = mapCollectorData(dto.nectarCollectorData)
        return AuthenticateNectarResult(
                next = dto.next,
                authToken = dto.authToken,
                nectarCollectorData = collectorData,
                emailMarketingType = mapEmailMarketingType(collectorData))
    }
}
