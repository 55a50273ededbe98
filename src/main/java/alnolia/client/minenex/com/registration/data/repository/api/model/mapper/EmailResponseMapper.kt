/*
 * Converts an email-check response into domain data, and adds two-factor details only when the
 * response flags that an email change needs them.
 */
package alnolia.client.minenex.com.registration.data.repository.api.model.mapper

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.registration.data.repository.api.model.EmailCheckResponse
import alnolia.client.minenex.com.registration.domain.model.Email2FADomainData
import alnolia.client.minenex.com.registration.domain.model.EmailCheckDomainData

class EmailResponseMapper @Inject constructor() : Mapper<EmailCheckResponse, EmailCheckDomainData> {

    override fun map(dto: EmailCheckResponse): EmailCheckDomainData {
        return EmailCheckDomainData(
            next = dto.next,
            token = dto.authToken,
            twoFaData = map2FaDomainData(dto)
        )
    }

    /**
     * Returns null when requiresEmailChange2Fa is false, so a null twoFaData means no two-factor
     * step was asked for.
     */
    private fun map2FaDomainData(dto: EmailCheckResponse): Email2FADomainData? {
        return if (dto.requiresEmailChange2Fa) {
            // A missing delivery method or masked address becomes an empty string, so the object
            // is still built when the flag is set without those details.
            Email2FADomainData(
                deliveryMethod = dto.twoFaDeliveryMethod.orEmpty(),
                maskedEmail = dto.twoFaSentTo.orEmpty()
            )
        } else {
            null
        }
    }
}
