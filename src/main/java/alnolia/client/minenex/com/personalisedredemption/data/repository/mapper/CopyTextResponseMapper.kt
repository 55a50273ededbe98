/*
 * Turns the copy-text API response, whose fields may all be null, into the domain text models for
 * each screen of the voucher redemption flow. The public map is the entry point: it hands each
 * part of the response to its own private mapper, and the nested mappers share mapParagraphs and
 * mapVoucherSection. Missing text becomes an empty string, while most button titles fall back to
 * app string resources looked up through the context. Voucher entries whose type cannot be
 * resolved are dropped rather than failing the whole mapping. mapExtendedHowToUseVoucher reuses
 * the same how-to-use mapping for a separate response.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.mapper

import android.content.Context
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.Completion
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.Confirmation
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.CopyTextResponse
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.ExtendedHowToUseVoucherResponse
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.HowToUseVoucherResponse
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.Intro
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.OptionSelect
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.Voucher
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherComplete
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherCta
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherSection
import alnolia.client.minenex.com.personalisedredemption.domain.model.CopyTextDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.ExtendedHowToUseVoucherDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.HowToUseVoucherDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.IntroDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherConfirmDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherCreatedDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherCtaDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherDetailsDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherSectionDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherSelectDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherTypeDomainData

/**
 * The context is used only to read default button titles from string resources.
 */
class CopyTextResponseMapper(val context: Context) {

    /**
     * A null response part still yields a usable model: an empty title, no sections and the
     * how_to_use_section_cta resource as the button title. Every section is kept, even one with no
     * fields set, which becomes an empty title with an empty bullet list.
     */
    private fun mapHowToUseVoucher(data: HowToUseVoucherResponse?): HowToUseVoucherDomainData {
        val cta = HowToUseVoucherDomainData.Cta(
            data?.cta?.title ?: context.getString(R.string.how_to_use_section_cta)
        )

        val sections = arrayListOf<HowToUseVoucherDomainData.Section>().apply {
            data?.sections?.forEach {
                add(
                    HowToUseVoucherDomainData.Section(
                        title = it.title ?: "",
                        bullets = it.bullets ?: arrayListOf()
                    )
                )
            }
        }

        return HowToUseVoucherDomainData(
            title = data?.title ?: "",
            cta = cta,
            sections = sections
        )
    }

    /**
     * Unlike the text fields, accessibility stays nullable here. A missing CTA title falls back to
     * the intro_get_started resource.
     */
    private fun mapIntroDomainData(intro: Intro?) = IntroDomainData(
        imageUrl = intro?.imageUrl ?: "",
        accessibility = intro?.accessibility,
        title = intro?.title ?: "",
        paragraphs = mapParagraphs(intro?.bullets),
        cta = intro?.cta?.title ?: context.getString(R.string.intro_get_started)
    )

    /**
     * Always returns a new list. Null input gives an empty list, and the bullets keep their order
     * and any duplicates.
     */
    private fun mapParagraphs(bullets: List<String>?) =
        arrayListOf<String>().apply {
            bullets?.forEach {
                add(it)
            }
        }

    /**
     * Entries whose type does not resolve are removed, so three incoming vouchers with one unknown
     * type give a list of two.
     */
    private fun mapVoucherCompleteDetails(voucher: List<VoucherComplete>?) =
        arrayListOf<VoucherDetailsDomainData>()
            .apply {
                voucher?.mapNotNull { mapVoucherDetails(it) }?.forEach {
                    add(it)
                }
            }

    /**
     * The API's newBalance text becomes newBalanceLabel. A missing CTA title falls back to the
     * confirm_continue resource.
     */
    private fun mapVoucherConfirm(confirmation: Confirmation?) =
        VoucherConfirmDomainData(
            title = confirmation?.title ?: "",
            newBalanceLabel = confirmation?.newBalance ?: "",
            subtitle = confirmation?.subtitle ?: "",
            vouchers = mapVoucherTypes(confirmation?.voucher),
            cta = confirmation?.cta?.title
                ?: context.getString(R.string.confirm_continue)
        )

    /**
     * This screen has no CTA, so no string resource fallback is needed. Accessibility is passed
     * through as nullable.
     */
    private fun mapVoucherCreated(completion: Completion?) =
        VoucherCreatedDomainData(
            imageUrl = completion?.imageUrl ?: "",
            accessibility = completion?.accessibility,
            title = completion?.title ?: "",
            vouchers = mapVoucherCompleteDetails(completion?.voucher),
        )

    private fun mapVoucherCta(cta: VoucherCta?) = VoucherCtaDomainData(
        title = cta?.title ?: "",
        url = cta?.url ?: "",
    )

    /**
     * Returns null when the type does not resolve, and callers filter that out with mapNotNull.
     * Otherwise the spend and info sections are always built, with empty content if they are
     * absent from the response.
     */
    private fun mapVoucherDetails(voucher: VoucherComplete): VoucherDetailsDomainData? {
        val type = VoucherTypeDomainData.resolveType(voucher.type)

        return when (type) {
            null -> null // validate voucher
            else -> VoucherDetailsDomainData(
                type = type,
                subtitle = voucher.subtitle ?: "",
                expiryLabel = voucher.expiry ?: "",
                spendSection = mapVoucherSection(voucher.spend),
                infoSection = mapVoucherSection(voucher.info),
                cta = mapVoucherCta(voucher.cta)
            )
        }
    }

    /**
     * A missing section still yields an object with an empty title and no paragraphs, so consumers
     * never see a null section.
     */
    private fun mapVoucherSection(section: VoucherSection?) = VoucherSectionDomainData(
        title = section?.title ?: "",
        paragraphs = mapParagraphs(section?.bullets)
    )

    /**
     * Unlike the other screens, a missing CTA title here becomes an empty string rather than a
     * string resource. The API's howTo field maps to howToUse.
     */
    private fun mapVoucherSelect(optionSelect: OptionSelect?) = VoucherSelectDomainData(
        title = optionSelect?.title ?: "",
        balanceLabel = optionSelect?.balanceLabel ?: "",
        howToUse = optionSelect?.howTo ?: "",
        cta = optionSelect?.cta?.title ?: "",
    )

    /**
     * Follows the same type rule as mapVoucherDetails: an unresolved type returns null so the
     * caller can drop the entry.
     */
    private fun mapVoucherType(it: Voucher): VoucherDomainData? {
        val type = VoucherTypeDomainData.resolveType(it.type)

        return when (type) {
            null -> null // validate voucher
            else -> VoucherDomainData(
                type = type,
                title = it.title.orEmpty(),
                paragraphs = mapParagraphs(it.bullets)
            )
        }
    }

    /**
     * Keeps the resolved vouchers in their incoming order and returns an empty list for null
     * input.
     */
    private fun mapVoucherTypes(vouchers: List<Voucher>?) = arrayListOf<VoucherDomainData>().apply {
        vouchers?.mapNotNull { mapVoucherType(it) }?.forEach {
            add(it)
        }
    }

    /**
     * Only a null response yields null. Any non-null response produces all five screen models,
     * each filled with defaults when its part is missing.
     */
    fun map(response: CopyTextResponse?) =
        if (response != null) CopyTextDomainData(
            intro = mapIntroDomainData(response.introductionPage),
            voucherSelect = mapVoucherSelect(response.optionSelect),
            voucherConfirm = mapVoucherConfirm(response.confirmation),
            howToUseVoucher = mapHowToUseVoucher(response.howToUseInstructions),
            voucherCreated = mapVoucherCreated(response.completion),
        ) else null

    /**
     * Takes a non-null response. Accessibility defaults to an empty string here, whereas the intro
     * and completion mappers keep it nullable.
     */
    fun mapExtendedHowToUseVoucher(data: ExtendedHowToUseVoucherResponse) =
        ExtendedHowToUseVoucherDomainData(
            imageUrl = data.imageUrl ?: "",
            accessibility = data.accessibility ?: "",
            subtitle = data.subtitle ?: "",
            description = data.description ?: "",
            howToUseInstructions = mapHowToUseVoucher(data.howToUseInstructions)
        )

}
