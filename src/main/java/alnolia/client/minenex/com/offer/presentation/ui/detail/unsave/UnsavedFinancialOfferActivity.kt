/*
 * Detail screen for an unsaved financial offer, configured through FinancialOfferActivityBase
 * overrides that choose the coalition screen name, the financial layout, the Coalition placement,
 * logo binding and TermsAndConditionsActivity2 as the terms screen. onOfferDataLoaded shows the
 * saved state for saved offers, binds the details as a Coupon and renders the offer's terms text
 * inline. Any error message is shown whether or not data was present.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.callback2.StringCallback
import com.minenex.client.callbacks.OfferType2
import com.minenex.client.callbacks.bindLogo
import com.minenex.client.callbacks.bindOfferDetails
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.error.HtmlText
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.offers2.Offer
import com.minenex.client.tracking.ImpressionViewHolder
import javax.inject.Inject

class UnsavedFinancialOfferActivity : FinancialOfferActivityBase() {

    @Inject
    lateinit var navigator: StringCallback

    override fun getScreenName() = getString(R.string.screen_offer_detail_coalition)

    override fun getLayoutResId(): Int = R.layout.fragment_unsaved_offer_financial

    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Coalition

    override fun bindOffer(view: View, offer: Offer?) =
        bindLogo(
            view,
            offer,
            this
        )

    override fun getTermsActivityClass() = TermsAndConditionsActivity2::class.java

    override fun onOfferDataLoaded(
        view: View,
        offerData: ApiResponse<Offer>
    ) {
        val offer = offerData.data

        if (offer != null) {
            if (offer.isSaved) {
                showSavedState()
            }
            bindOfferDetails(
                this,
                view,
                offer,
                OfferType2.Coupon
            )

            // The terms string is wrapped in HtmlText and its displayText is shown; if the layout
            // lacks this view, nothing is set.
            view.findViewById<TextView>(R.id.financialTAndCTextView)?.run {
                val htmlText = HtmlText(offer.termsAndConditions)
                // LinkMovementMethod is installed only when markup is detected, so links become
                // tappable while plain text keeps the default touch handling.
                if (htmlText.hasMarkup) {
                    movementMethod = LinkMovementMethod.getInstance()
                }
                text = htmlText.displayText
            }

        }

        offerData.error?.run {
            showMessage(msg)
        }
    }
}
