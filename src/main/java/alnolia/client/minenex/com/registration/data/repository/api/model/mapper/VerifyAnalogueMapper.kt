/*
 * Converts an analogue card verification response into domain data: next steps and token are
 * copied, and the nested collector record is rebuilt field by field. Building the collector record
 * calls two helpers, one for contact preferences and one for the address list, and reformats the
 * date of birth with DateOfBirthFormatter.toUiFormat. The mapper has no fields, so its methods can
 * be called in any order.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.registration.data.repository.api.model.NectarCollectorResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.VerifyAnalogueNectarResponse
import alnolia.client.minenex.com.registration.domain.model.AddressDomainData
import alnolia.client.minenex.com.registration.domain.model.ContactPreferencesDomainData
import alnolia.client.minenex.com.registration.domain.model.NectarCollectorDomainData
import alnolia.client.minenex.com.registration.domain.model.VerifyAnalogueDomainData
import alnolia.client.minenex.com.registration.presentation.util.DateOfBirthFormatter

class VerifyAnalogueMapper @Inject constructor() : Mapper<VerifyAnalogueNectarResponse, VerifyAnalogueDomainData> {

    override fun map(dto: VerifyAnalogueNectarResponse): VerifyAnalogueDomainData {
        return VerifyAnalogueDomainData(
            next = dto.next,
            token = dto.authToken,
            nectarCollectorData = mapCollectorData(dto.nectarCollectorData)
        )
    }

    private fun mapCollectorData(dto: NectarCollectorResponse): NectarCollectorDomainData =
        NectarCollectorDomainData(
            collectorId = dto.collectorId.orEmpty(),
            collectorBalance = dto.balance,
            addresses = mapAddresses(dto),
            title = dto.title,
            firstName = dto.firstName,
            lastName = dto.lastName,
            dateOfBirth = DateOfBirthFormatter.toUiFormat(dto.dateOfBirth),
            email = dto.email,
            mobileNumber = dto.mobilePhoneNumber,
            contactPreferences = mapContactPreferences(dto),
            externalId = dto.externalHandle
        )

    /**
     * Reads contactPreferences straight from the response and copies each of the four flags one to
     * one.
     */
    private fun mapContactPreferences(dto: NectarCollectorResponse): ContactPreferencesDomainData =
        ContactPreferencesDomainData(
            contactByPost = dto.contactPreferences.contactByPost,
            contactBySms = dto.contactPreferences.contactBySms,
            contactByPhone = dto.contactPreferences.contactByPhone,
            contactByEmail = dto.contactPreferences.contactByEmail
        )

    /**
     * Each response address becomes one domain address in the same order, and an empty list gives
     * an empty list; every field, including the identifier fields, is copied unchanged.
     */
    private fun mapAddresses(dto: NectarCollectorResponse): List<AddressDomainData> =
        dto.addresses.map { addressResponse ->
            AddressDomainData(
                lines = addressResponse.lines,
                uprn = addressResponse.uprn,
                udprn = addressResponse.udprn,
                duns = addressResponse.duns,
                umrrn = addressResponse.umrrn,
                gbgurn = addressResponse.gbgurn,
                street = addressResponse.street,
                town = addressResponse.town,
                postCode = addressResponse.postCode,
                subBuilding = addressResponse.subBuilding,
                buildingNumber = addressResponse.buildingNumber,
                buildingName = addressResponse.buildingName,
                stateRegion = addressResponse.stateRegion
            )
        }
}
