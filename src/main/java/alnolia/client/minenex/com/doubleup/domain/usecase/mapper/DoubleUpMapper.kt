/*
 * Converts a stored DoubleUp offer entity into the DoubleUpVoucher domain model, formatting its
 * expiry date and decoding its how-to-use JSON. The how-to-use section comes from the stored JSON
 * when it parses and holds at least one detail entry. Otherwise a fixed two-step fallback built
 * from string resources is used. The injected Context supplies every localized string, so it must
 * be able to resolve these resources.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase.mapper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.minenex.client.alnolia.common.utils.OfferDateFormatter
import javax.inject.Inject
import alnolia.client.minenex.com.doubleup.R
import alnolia.client.minenex.com.doubleup.data.repository.api.model.HowToUseResponse
import alnolia.client.minenex.com.doubleup.data.repository.database.model.DoubleUpEntity
import alnolia.client.minenex.com.doubleup.domain.model.DoubleUpVoucher

class DoubleUpMapper @Inject constructor(
    private val context: Context,
    private val offerFormatter: OfferDateFormatter
) {

    /**
     * A missing expiry date becomes an empty string; otherwise the formatter receives the date
     * plus the localized expired label.
     */
    fun map(offer: DoubleUpEntity): DoubleUpVoucher {
        return DoubleUpVoucher(
            id = offer.id,
            expires = offer.expiryDate?.let {
                offerFormatter.formatExpiryDate(
                    it, context.getString(R.string.double_up_voucher_expired)
                )
            } ?: "",
            title = offer.title,
            description = offer.description,
            termsConditions = offer.termsAndConditions,
            barcode = DoubleUpVoucher.Barcode(
                offer.barcodeNumber,
                offer.barcodeImage,
                offer.discountAmount
            ),
            howTo = getHowToUse(offer)
        )
    }

    private fun getHowToUse(entity: DoubleUpEntity): DoubleUpVoucher.HowTo {
        return try {
            // Gson returns null for a null or empty JSON input
            val howTo: HowToUseResponse? = Gson().fromJson(entity.howToUse, HowToUseResponse::class.java)
            // A missing title in the JSON falls back to the localized default title, even when
            // details are present.
            val title = howTo?.title ?: context.getString(R.string.how_to_use_title)
            val details = howTo?.details

            // Null or empty details discard any parsed title and switch to the full default
            // content.
            if (!details.isNullOrEmpty()) {
                val items: MutableList<DoubleUpVoucher.HowTo.SubItem> = ArrayList()
                for (item in details) {
                    val subItemDetails: MutableList<String> = ArrayList()
                    val detail = item.offerDetailMessage
                    // A null message list becomes an empty list, and a null subtitle becomes an
                    // empty string, so each detail entry still yields exactly one sub-item.
                    if (detail != null) {
                        for (detailItem in detail) {
                            subItemDetails.add(detailItem)
                        }
                    }
                    items.add(DoubleUpVoucher.HowTo.SubItem(item.subTitle ?: "", subItemDetails))
                }

                DoubleUpVoucher.HowTo(title, items)
            } else getDefaultHowToUse()
        } catch (ex: JsonSyntaxException) {
            // Malformed JSON falls back to the default content; only JsonSyntaxException is caught
            // here, so other exceptions propagate to the caller.
            getDefaultHowToUse()
        }
    }

    /**
     * Builds two sub-items, each with one detail line, under the same default title used when the
     * parsed JSON lacks one.
     */
    private fun getDefaultHowToUse(): DoubleUpVoucher.HowTo {
        val subItemOneTitle = context.getString(R.string.how_to_use_subItem_one_title)
        val subItemOneDetail =
            mutableListOf(context.getString(R.string.how_to_use_subItem_one_detail))

        val subItemTwoTitle = context.getString(R.string.how_to_use_subItem_two_title)
        val subItemTwoDetail =
            mutableListOf(context.getString(R.string.how_to_use_subItem_two_detail))

        val subItems = arrayListOf(
            DoubleUpVoucher.HowTo.SubItem(subItemOneTitle, subItemOneDetail),
            DoubleUpVoucher.HowTo.SubItem(subItemTwoTitle, subItemTwoDetail)
        )

        return DoubleUpVoucher.HowTo(context.getString(R.string.how_to_use_title), subItems)
    }
}
