/*
 * Turns a nullable TbirdResponse into a flat list of ConsentModel cards sorted by each card's
 * order value. map() first stores the response's terms text in the termsAndConditions field,
 * because the rate-card mapper reads that field instead of taking it as a parameter. map() then
 * calls one private mapper per card section. Each mapper returns null when its section is absent,
 * and fills missing fields with empty strings, false or a fixed default order. map() adds only the
 * non-null results and sorts them. Bonus-card expiry strings are parsed and rewritten as relative
 * wording by formatExpiryDate.
 */
package alnolia.client.minenex.com.tbird.data.repository.mapper

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.ColorResolver
import com.minenex.client.audio.DateParser
import com.minenex.client.common.CommonUtils
import com.minenex.client.v4.CloseableUtils
import com.minenex.client.verify.ConsentModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import alnolia.client.minenex.com.tbird.data.repository.api.model.TbirdResponse

/**
 * context supplies string resources, and colorParser turns response colour strings into colour
 * values.
 */
class TbirdResponseMapper (private val context: Context, private val dateParser: DateParser, private val colorParser: ColorResolver) {

    /**
     * map() reassigns this on every call and mapRateCard reads it, so mapRateCard needs a prior
     * assignment; reading a lateinit property before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var termsAndConditions: String

    /**
     * Chooses wording from CommonUtils.daysBetween(now, endDate). A negative count means expired,
     * 0 means today and 1 means tomorrow. A count of 2 to 14 gives "Expires in N", so 5 gives
     * "Expires in 5". A count of 15 or more gives "Ends " plus the formatted date.
     */
    private fun formatExpiryDate(endDate: Date): String {
        val daysBefore = CommonUtils.daysBetween(Date(), endDate)
        return when {
            daysBefore < 0 -> { //less than 0 days to go
                "Offer has expired"
            }
            daysBefore < 1 -> { //less than a day to go
                context.getString(R.string.expiry_ends_today)
            }
            // This range holds only the value 1.
            daysBefore in 1..1 -> { // less than 2 days to go
                context.getString(R.string.expiry_ends_tomorrow)
            }
            // Earlier branches have already caught values below 2, so this covers 2 to 14.
            daysBefore <= 14 -> {
                String.format("Expires in %1\$d", daysBefore)
            }
            else -> { //more than 14 days to go
                // The date is formatted in UTC with the device locale, so the printed day can
                // differ from the device's local calendar day.
                val timeZone = TimeZone.getTimeZone("UTC")
                val format = SimpleDateFormat("EEE d MMM yyyy", Locale.getDefault())
                format.timeZone = timeZone
                String.format("Ends %1\$s", format.format(endDate))
            }
        }
    }

    /**
     * Builds the card for when auto redemption is off, with a default order of 5 when ordinal is
     * missing.
     */
    private fun mapAutoConvertOffCard(response: TbirdResponse.AutoRedemptionCardResponse?): ConsentModel.AutoConvertOffCard? {
        return response?.let {
            ConsentModel.AutoConvertOffCard(
                it.ordinal?.toFloat() ?: 5f,
                it.autoRedeem ?: false,
                it.headline ?: "",
                it.body ?: "",
                it.ctaText ?: ""
            )
        }
    }

    /**
     * Builds the card for when auto redemption is on. Unlike the off card, it also carries
     * direction and frequency text and values.
     */
    private fun mapAutoConvertOnCard(response: TbirdResponse.AutoRedemptionCardResponse?): ConsentModel.AutoConvertOnCard? {
        return response?.let {
            ConsentModel.AutoConvertOnCard(
                it.ordinal?.toFloat() ?: 5f,
                it.autoRedeem ?: false,
                it.headline ?: "",
                it.body ?: "",
                it.directionText ?: "",
                it.direction ?: "",
                it.frequencyText ?: "",
                it.frequency ?: "",
                it.ctaText ?: ""
            )
        }
    }

    /**
     * Builds each balance line as label, space, points. A missing points value leaves a trailing
     * space, as in "Nectar balance ".
     */
    private fun mapBalanceCard(response: TbirdResponse.BalanceCardResponse?): ConsentModel.BalanceCard? {
        return response?.let {
            val nectarLabel = it.nectarBalanceText ?: "Nectar balance"
            // Numeric text goes through CloseableUtils.formatPoints. Text that toInt() rejects is
            // caught below and shown unchanged.
            val nectarPoints = try {
                it.nectarBalancePoints?.toInt()?.let { points ->
                    CloseableUtils.formatPoints(points)
                }
                    ?: ""
            } catch (e: NumberFormatException) {
                it.nectarBalancePoints ?: ""
            }
            val partnerLabel = it.partnerBalanceText ?: "Partner balance"
            val partnerPoints = try {
                it.partnerBalancePoints?.toInt()?.let { points ->
                    CloseableUtils.formatPoints(points)
                }
                    ?: ""
            } catch (e: NumberFormatException) {
                it.partnerBalancePoints ?: ""
            }

            // The default order here is 1, the same default as the bonus card, so the sort keeps
            // these two in the order map() added them.
            ConsentModel.BalanceCard(
                it.ordinal?.toFloat() ?: 1f,
                it.headline ?: "",
                nectarLabel + " " + nectarPoints,
                partnerLabel + " " + partnerPoints,
                it.partnerRef ?: ""
            )
        }
    }

    /**
     * Each colour is resolved from a resource id plus the response's colour string, or a fixed hex
     * default when the response omits it. The Modal is always built, with empty strings when the
     * response has no modal.
     */
    private fun mapBonusCard(response: TbirdResponse.BonusCardResponse?): ConsentModel.BonusCard? {
        return response?.let {
            ConsentModel.BonusCard(
                it.ordinal?.toFloat() ?: 1f,
                it.headline ?: "",
                it.body ?: "",
                it.ctaText ?: "",
                colorParser.resolveColor(R.color.nectar_purple, it.bgColor ?: "#8520F7"),
                colorParser.resolveColor(android.R.color.white, it.textColor ?: "#FFFFFF"),
                ConsentModel.BonusCard.Modal(
                    it.modal?.headline ?: "",
                    // an unparseable expiry date is shown as received
                    it.modal?.expires?.let { expires -> DateParser.parseDate(expires)?.let { date -> formatExpiryDate(date) } ?: expires } ?: "",
                    it.modal?.ctaText ?: "",
                    it.modal?.termsAndConditions ?: ""
                )
            )
        }
    }

    /**
     * isLinked comes from the top-level linked flag, not from the card response, and defaults to
     * false in map().
     */
    private fun mapBonusOfferCard(response: TbirdResponse.BonusOfferCardResponse?, isLinked: Boolean): ConsentModel.BonusOfferCard? {
        return response?.let {
            ConsentModel.BonusOfferCard(
                it.ordinal?.toFloat() ?: 0f,
                it.id ?: "",
                it.headline ?: "",
                it.body ?: "",
                it.imageUrl ?: "",
                it.logoImageUrl ?: "",
                isLinked,
                it.linkCtaText ?: "",
                it.unlinkCtaText ?: "",
                it.redeemCtaText ?: "",
                it.createLinkCtaText ?: "",
                it.createLinkUrl ?: "",
                ConsentModel.BonusOfferCard.UnlinkModal(
                    it.unlinkModal?.headline ?: "",
                    it.unlinkModal?.description ?: "",
                    it.unlinkModal?.acceptCtaText ?: "",
                    it.unlinkModal?.cancelCtaText ?: ""
                )
            )
        }
    }

    /**
     * The optional title card gets the same order as the brands card. map() adds the title first,
     * so the stable sort keeps it ahead.
     */
    private fun mapBrandsCard(response: TbirdResponse.BrandsCardResponse?): ConsentModel.BrandsCard? {
        return response?.let {
            val order = it.ordinal?.toFloat() ?: 7f
            ConsentModel.BrandsCard(
                order,
                it.titleCard?.let { ConsentModel.TitleCard(order, it)},
                ArrayList<ConsentModel.BrandsCard.Brand>().apply {
                    // A null brands list leaves the brand list empty rather than skipping the
                    // card.
                    it.brands?.forEach {
                        add(
                            ConsentModel.BrandsCard.Brand(
                                it.brandDetailsKey ?: "",
                                it.name ?: "",
                                it.logoImageUrl ?: ""
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Never returns null; the caller supplies the order and skips this call when the content list
     * is null.
     */
    private fun mapContentCard(order: Float, content: TbirdResponse.ContentCardResponse.Content): ConsentModel.ContentCard {
        return ConsentModel.ContentCard(
                order,
                content.headline ?: "",
                content.body ?: "",
                content.imgUrl ?: "",
                content.ctaText ?: "",
                content.ctaLink ?: ""
        )
    }

    /**
     * Conditions are copied into a new ArrayList, and a null list becomes empty. The terms text
     * comes from the field set in map().
     */
    private fun mapRateCard(response: TbirdResponse.RateCardResponse?): ConsentModel.RateCard? {
        return response?.let {
            ConsentModel.RateCard(
                it.ordinal?.toFloat() ?: 2f,
                it.headline ?: "",
                ArrayList(it.conditions ?: ArrayList()),
                it.logoImageUrl ?: "",
                it.ctaText ?: "",
                termsAndConditions,
                ConsentModel.RateCard.PrivacyModal(
                    it.privacyInformationModal?.ctaText ?: "",
                    it.privacyInformationModal?.privacyInformation ?: ""
                )
            )
        }
    }

    /**
     * The default order here is 0, the same as the bonus offer card.
     */
    private fun mapRedeemTitleCard(response: TbirdResponse.RedeemTitleCardResponse?) :ConsentModel.RedeemTitleCard? {
        return response?.let {
            ConsentModel.RedeemTitleCard(
                it.ordinal?.toFloat() ?: 0f,
                it.headline ?: "",
                it.body?: "",
                it.imgUrl ?: "",
                it.ctaText ?: ""
            )
        }
    }

    /**
     * Returns one RelatedBrandCard per brand instead of a single card. It returns null when the
     * response or its brands list is null, and an empty list when the list is empty.
     */
    private fun mapRelatedBrandsCard(response: TbirdResponse.RelatedBrandsCardResponse?): ArrayList<ConsentModel.RelatedBrandCard>? {
        val order = response?.ordinal?.toFloat() ?: 3f
        return response?.brands?.let {
            return ArrayList<ConsentModel.RelatedBrandCard>().apply {
                // index/100 is integer division, so indices 0 to 99 add 0 and those brands all
                // share the section's order. The stable sort then keeps them in list order.
                it.forEachIndexed { index, brand ->
                    add(
                        ConsentModel.RelatedBrandCard(
                            order + index/100,
                            brand.brandDetailsKey ?: "",
                            brand.name ?: "",
                            brand.headline ?: "",
                            brand.imgUrl ?: "",
                            brand.logoImageUrl ?: "",
                            brand.ctaText ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Every step keeps its title and description, with empty defaults. ctaText and ctaLink are
     * passed through as received.
     */
    private fun mapStepsCard(response: TbirdResponse.StepsCardResponse?): ConsentModel.StepStatus? {
        return response?.let {
            ConsentModel.StepStatus(
                it.ordinal?.toFloat() ?: 3f,
                it.headline ?: "",
                ArrayList<ConsentModel.StepStatus.Step>().apply {
                    it.steps?.forEach {step ->
                        this.add(
                                ConsentModel.StepStatus.Step(
                                        step.title ?: "",
                                        step.description ?: "",
                                        (step.status.let { status ->
                                            try {
                                                // valueOf matches enum names exactly. A null status
                                                // throws at !!, and an unknown or differently cased
                                                // name throws too; both are caught and give
                                                // UNDEFINED.
                                                ConsentModel.StepStatus.CompletionStatus.valueOf(status!!)
                                            } catch (e: Exception) {
                                                ConsentModel.StepStatus.CompletionStatus.UNDEFINED
                                            }
                                        }),
                                        step.ctaText,
                                        step.ctaLink
                                )
                        )

                    }
                }
            )
        }
    }

    /**
     * A null response gives an empty list without touching termsAndConditions.
     */
    fun map(response: TbirdResponse?): List<ConsentModel> {
        return response?.let {
            // This must run before mapRateCard below, because that mapper reads the field.
            termsAndConditions = it.termsAndConditions ?: ""
            // sortedBy is stable, so cards with equal order stay in the insertion order below. For
            // example, with default orders, the steps card (3) stays ahead of related brands (3).
            ArrayList<ConsentModel>().apply {
                mapBonusOfferCard(it.bonusOfferCard, it.linked ?: false)?.let { bonusOfferCard -> add(bonusOfferCard) }
                mapBalanceCard(it.balanceCard)?.let { balanceCard -> add(balanceCard) }
                mapBonusCard(it.bonusCard)?.let { bonusCard -> add(bonusCard) }
                mapRateCard(it.rateCard)?.let { bonusCard -> add(bonusCard) }
                mapStepsCard(it.stepsCard)?.let { stepCard -> add(stepCard) }
                // Only autoRedeem == true selects the "on" card; false or null selects the "off"
                // card.
                it.autoRedemptionCard?.let { responseCard ->
                    if (responseCard.autoRedeem == true) {
                        mapAutoConvertOnCard(responseCard)?.let { autoGenCard -> add(autoGenCard) }
                    } else {
                        mapAutoConvertOffCard(responseCard)?.let { autoGenCard -> add(autoGenCard) }
                    }
                }
                // The title and every content item share the section order, default 6. With
                // index/100 adding 0 for the first hundred items, they keep insertion order after
                // the title.
                it.contentCard?.let { contentCard ->
                    val order = contentCard.ordinal?.toFloat() ?: 6f
                    contentCard.titleCard?.let { title -> add(ConsentModel.TitleCard(order, title)) }
                    contentCard.content?.forEachIndexed { index, content ->
                        add(mapContentCard(order + index /100, content))
                    }
                }
                // The title card is added as its own entry just before the brands card, which also
                // still holds a reference to it.
                mapBrandsCard(it.brandsCard)?.let { it1 -> it1.titleCard?.let { t -> add(t) }; add(it1) }
                mapRedeemTitleCard(it.redeemTitleCard)?.let { bonusCard -> add(bonusCard) }
                // Each related brand becomes its own entry in the result list.
                mapRelatedBrandsCard(it.relatedBrandsCard)?.let { it1 -> it1.forEach { add(it) } }
            }.sortedBy { it.order }
        } ?: ArrayList()
    }
}
