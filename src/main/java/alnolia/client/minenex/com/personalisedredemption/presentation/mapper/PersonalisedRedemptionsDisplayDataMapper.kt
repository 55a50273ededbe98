/*
 * Converts personalised-redemption domain data into display models for the intro, voucher select,
 * confirm, how-to-use and created screens. mapCampaignData is the entry point: it hands each
 * screen's copy text to its own private mapper and collects the results into one object.
 * mapVoucherData then builds the display for one confirmed voucher. It pairs that voucher with the
 * created-screen copy that mapCampaignData produced, matched by voucher type. Money and expiry
 * values go through the injected VoucherValueFormatter, while points and balances are filled into
 * string resources resolved from the held Context.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.mapper

import android.content.Context
import alnolia.client.minenex.com.base.extension.getFormattedPoints
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.domain.model.HowToUseVoucherDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.IntroDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.OptionsDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.PersonalisedRedemptionsDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherConfirmDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherConfirmedDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherCreatedDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherCtaDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherDetailsDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherSectionDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherSelectDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherTypeDomainData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.ConfirmDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.CreatedDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.HowToUseSectionDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.IntroDisplayElement
import alnolia.client.minenex.com.personalisedredemption.presentation.model.PersonalisedRedemptionsDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.SelectDisplayElement
import alnolia.client.minenex.com.personalisedredemption.presentation.model.VoucherDetailsDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.VoucherDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.VoucherSectionDisplayData
import alnolia.client.minenex.com.personalisedredemption.presentation.model.VoucherTypeDisplayData
import alnolia.client.minenex.com.personalisedredemption.util.VoucherValueFormatter
import java.util.Date

/**
 * Holds a Context only to resolve string resources such as the balance and points templates, and a
 * VoucherValueFormatter for money values and expiry dates; the mapper does not reassign either.
 */
class PersonalisedRedemptionsDisplayDataMapper(
    private val context: Context,
    private val voucherValueFormatter: VoucherValueFormatter
) {
    /**
     * Picks the GOL and in-store entries out of the same vouchers list by type, so either field is
     * null when the confirm copy has no voucher of that type; title, subtitle and cta pass through
     * unchanged.
     */
    private fun mapConfirmScreenData(voucherConfirm: VoucherConfirmDomainData): ConfirmDisplayData {
        return ConfirmDisplayData(
            title = voucherConfirm.title,
            balanceLabel = voucherConfirm.newBalanceLabel,
            subtitle = voucherConfirm.subtitle,
            golVoucher = mapVoucherType(voucherConfirm.vouchers, VoucherTypeDomainData.GOL),
            inStoreVoucher = mapVoucherType(voucherConfirm.vouchers, VoucherTypeDomainData.INSTORE),
            cta = voucherConfirm.cta
        )
    }

    /**
     * Returns an empty string both when no date is given and when the formatter yields null for
     * it, so the voucher display always receives a non-null expiry text.
     */
    private fun mapExpiryDate(date: Date?): String {
        date?.let {
            val formattedDate = voucherValueFormatter.formatVoucherExpiry(it)
            if (formattedDate != null) return formattedDate
        }
        return ""
    }

    /**
     * Only the first voucher of the requested type is used; later entries with the same type are
     * ignored, and no match gives null. Paragraphs are copied into a new mutable list in their
     * original order.
     */
    private fun mapVoucherType(vouchers: List<VoucherDomainData>, type: VoucherTypeDomainData): VoucherTypeDisplayData? {
        return vouchers
            .firstOrNull { it.type == type }
            ?.let { voucher ->
                VoucherTypeDisplayData(
                    type = type,
                    title = voucher.title,
                    paragraphs = mutableListOf<String>().apply {
                        addAll(voucher.paragraphs)
                    }
                )
            }
    }

    /**
     * Builds the list as a Title, then each section's SectionTitle followed by one
     * SectionBulletPoint per bullet, and finally a SectionCta carrying only the cta's title; two
     * sections of two bullets each give 1 + 2 × 3 + 1 = 8 items.
     */
    private fun mapHowToUseInstructions(data: HowToUseVoucherDomainData): List<HowToUseSectionDisplayData> {
        return mutableListOf<HowToUseSectionDisplayData>().apply {
            add(HowToUseSectionDisplayData.Title(data.title))
            data.sections
                    .forEach {
                        add(HowToUseSectionDisplayData.SectionTitle(it.title))
                        it.bullets.forEach { bullet -> add(HowToUseSectionDisplayData.SectionBulletPoint(bullet)) }
                    }
            add(HowToUseSectionDisplayData.SectionCta(data.cta.title))
        }
    }

    /**
     * Intro order is image, title, one paragraph item per paragraph, then the button; a null
     * accessibility text becomes an empty string.
     */
    private fun mapIntroScreenData(intro: IntroDomainData): List<IntroDisplayElement> {
        return mutableListOf<IntroDisplayElement>().apply {
            add(IntroDisplayElement.IntroImageDisplayData(intro.imageUrl, intro.accessibility ?: ""))
            add(IntroDisplayElement.IntroTitleDisplayData(intro.title))
            intro.paragraphs.forEach {
                add(IntroDisplayElement.IntroParagraphDisplayData(it))
            }
            add(IntroDisplayElement.IntroButtonDisplayData(intro.cta))
        }
    }

    private fun mapSelectScreenData(
        voucherSelect: VoucherSelectDomainData,
        optionDomainData: OptionsDomainData
    ): List<SelectDisplayElement> {
        // Select list order is title, balance, one option row per voucher option, the how-to entry
        // and finally the select button, so option rows sit between the balance and how-to items.
        return mutableListOf<SelectDisplayElement>().apply {
            add(SelectDisplayElement.TitleDisplayData(voucherSelect.title))
            add(
                SelectDisplayElement.BalanceDisplayData(
                    label = voucherSelect.balanceLabel,
                    value = context.getString(R.string.current_balance_points, optionDomainData.currentBalance.getFormattedPoints())
                )
            )
            addAll(mapVoucherOptions(optionDomainData))
            add(SelectDisplayElement.HowToDisplayData(voucherSelect.howToUse))
            add(SelectDisplayElement.SelectButtonDisplayData(voucherSelect.cta))
        }
    }

    private fun mapSuccessScreenData(voucherCreated: VoucherCreatedDomainData): CreatedDisplayData {
        return CreatedDisplayData(
            imageUrl = voucherCreated.imageUrl,
            accessibility = voucherCreated.accessibility,
            title = voucherCreated.title,
            vouchers = mapVouchers(voucherCreated.vouchers)
        )
    }

    /**
     * A null domain object yields null; otherwise each screen is mapped from its own copy text,
     * and select is the only screen that also needs the option data.
     */
    fun mapCampaignData(data: PersonalisedRedemptionsDomainData?): PersonalisedRedemptionsDisplayData? {
        return data?.let {
            PersonalisedRedemptionsDisplayData(
                intro = mapIntroScreenData(it.copyTextDomainData.intro),
                select = mapSelectScreenData(it.copyTextDomainData.voucherSelect, it.optionDomainData),
                confirm = mapConfirmScreenData(it.copyTextDomainData.voucherConfirm),
                howToUseVoucher = mapHowToUseInstructions(it.copyTextDomainData.howToUseVoucher),
                created = mapSuccessScreenData(it.copyTextDomainData.voucherCreated)
            )
        }
    }

    /**
     * Each option row keeps its domain object alongside the formatted texts; newBalance is the
     * current balance minus the option's points, so a balance of 1000 with a 250-point option
     * shows 750 through the current_balance_points template.
     */
    private fun mapVoucherOptions(optionDomainData: OptionsDomainData): List<SelectDisplayElement> {
        return mutableListOf<SelectDisplayElement>().apply {
            optionDomainData.options.forEach {
                add(
                    SelectDisplayElement.VoucherOptionDisplayData(
                        voucherValue = voucherValueFormatter.formatVoucherValue(it.voucherValue),
                        normalValue = context.getString(R.string.voucher_normally_worth, voucherValueFormatter.formatVoucherValue(it.normalValue)),
                        points = context.getString(R.string.voucher_points_worth, it.points.getFormattedPoints()),
                        newBalance = context.getString(R.string.current_balance_points, (optionDomainData.currentBalance - it.points).getFormattedPoints()),
                        domainData = it
                    )
                )
            }
        }
    }

    /**
     * Produces one display entry per created-voucher detail, in input order, mapping both sections
     * and the cta with the helpers below.
     */
    private fun mapVouchers(vouchers: List<VoucherDetailsDomainData>): List<VoucherDetailsDisplayData> {
        return mutableListOf<VoucherDetailsDisplayData>().apply {
            vouchers.forEach {
                add(
                    VoucherDetailsDisplayData(
                        type = it.type,
                        subtitle = it.subtitle,
                        expiryLabel = it.expiryLabel,
                        spendSection = mapVoucherSection(it.spendSection),
                        infoSection = mapVoucherSection(it.infoSection),
                        cta = mapVoucherCta(it.cta)
                    )
                )
            }
        }
    }

    private fun mapVoucherSection(section: VoucherSectionDomainData): VoucherSectionDisplayData {
        return VoucherSectionDisplayData(
            title = section.title,
            paragraphs = mutableListOf<String>().apply {
                addAll(section.paragraphs)
            }
        )
    }

    private fun mapVoucherCta(cta: VoucherCtaDomainData): VoucherDetailsDisplayData.VoucherDetailsCta {
        return VoucherDetailsDisplayData.VoucherDetailsCta(
            title = cta.title,
            url = cta.url
        )
    }

    /**
     * Null data returns null. A null copyText, or no copy entry for selectedVoucher, leaves the
     * copy-based texts empty and the sections and cta null. The value, points and expiry taken
     * from data are still filled in.
     */
    fun mapVoucherData(
        selectedVoucher: VoucherTypeDomainData,
        data: VoucherConfirmedDomainData?,
        copyText: CreatedDisplayData?
    ): VoucherDisplayData? {
        return data?.let {
            // Inside this lambda it is the copy entry, not the confirmed data; outside it, it
            // again refers to data. Only the first entry with the selected type is used.
            val voucherCopy = copyText?.vouchers?.firstOrNull { it.type == selectedVoucher }
            // The description (the GOL server code) is the matching copy entry's subtitle.
            VoucherDisplayData(
                title = copyText?.title ?: "",
                imageUrl = copyText?.imageUrl ?: "",
                accessibility = copyText?.accessibility ?: "",
                voucherValue = voucherValueFormatter.formatVoucherValue(it.voucherValue),
                normalValue = context.getString(R.string.voucher_normally_worth, voucherValueFormatter.formatVoucherValue(it.normalValue)),
                points = context.getString(R.string.voucher_points_worth, it.points.getFormattedPoints()),
                description = voucherCopy?.subtitle ?: "",
                expiryDate = mapExpiryDate(it.endDate),
                expiryLabel = voucherCopy?.expiryLabel ?: "",
                spendSection = voucherCopy?.spendSection,
                infoSection = voucherCopy?.infoSection,
                cta = voucherCopy?.cta
            )
        }
    }
}
