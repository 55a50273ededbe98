/*
 * Turns voucher responses into domain objects. map builds confirmed-voucher details, using empty
 * strings for missing text, and mapExpiryDate wraps the expiry date string, which is empty when
 * absent. Description sections and CTAs go to private helpers, and each CTA type is resolved
 * through CtaType.fromValue.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.feedback.VoucherConfirmedDetailsDomainData
import com.minenex.client.feedback.VoucherExpiryDateDomainData
import com.minenex.client.alnolia.common.data.repository.api.model.ResponseCta
import com.minenex.client.cta.Cta
import com.minenex.client.cta.CtaType
import alnolia.client.minenex.com.campaign.data.repository.api.model.VoucherDetailsResponse
import alnolia.client.minenex.com.campaign.data.repository.api.model.VoucherExpiryDateResponse

class VoucherConfirmedResponseMapper {

    fun map(data: VoucherDetailsResponse?): VoucherConfirmedDetailsDomainData {
        // A null response gives details with no CTAs at all, whereas a non-null response with null
        // ctas gets one placeholder CTA from mapCtas, so the two cases differ in CTA count.
        return if (data != null) {
            VoucherConfirmedDetailsDomainData(
                secondTitle = data.secondTitle.orEmpty(),
                expiryText = data.expiryText.orEmpty(),
                imageUrl = data.imageUrl.orEmpty(),
                imageAltText = data.imageAltText.orEmpty(),
                title = data.title.orEmpty(),
                description = mapDescription(data.description),
                ctas = mapCtas(data.ctas)
            )
        } else {
            VoucherConfirmedDetailsDomainData(
                secondTitle = "",
                expiryText = "",
                imageUrl = "",
                imageAltText = "",
                title = "",
                description = emptyList(),
                ctas = emptyList()
            )
        }
    }

    fun mapExpiryDate(dto: VoucherExpiryDateResponse?) = VoucherExpiryDateDomainData(expiryDate = dto?.expiryDate.orEmpty())

    /**
     * The description list is non-nullable; each section keeps its title and bullets, each empty
     * when missing.
     */
    private fun mapDescription(response: List<VoucherDetailsResponse.Description>) = response.map {
        VoucherConfirmedDetailsDomainData.Description(
            title = it.title.orEmpty(),
            bullets = it.bullets.orEmpty()
        )
    }

    // Without CTAs in the response a single empty CTA is returned
    private fun mapCtas(responseCtas: List<ResponseCta>?) =
        responseCtas?.map {
            // Response CTAs map one to one, so list length and order are kept; the response text
            // becomes title.
            Cta(
                title = it.text.orEmpty(),
                type = CtaType.fromValue(it.type),
                url = it.url.orEmpty()
            )
        } ?: listOf(Cta("", "", CtaType.NO_TYPE))
}
