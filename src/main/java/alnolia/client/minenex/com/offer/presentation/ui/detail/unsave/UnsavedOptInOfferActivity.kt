/*
 * Detail screen for an unsaved opt-in offer that uses the coalition screen name and placement, the
 * opt-in layout, a logo-only bindOffer and the coalition terms screen. onOfferDataLoaded may
 * switch to the saved state, binds the offer details and then reports any error message. The data
 * and the error are handled independently, so both can take effect for one response.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.callback2.StringCallback
import com.minenex.client.callbacks.OfferType2
import com.minenex.client.callbacks.bindLogo
import com.minenex.client.callbacks.bindOfferDetails
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.offers2.Offer
import com.minenex.client.tracking.ImpressionViewHolder
import javax.inject.Inject
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsCoalitionActivity

class UnsavedOptInOfferActivity : OptInOfferActivityBase() {

    @Inject
    lateinit var navigator: StringCallback

    override fun getScreenName() = getString(R.string.screen_offer_detail_coalition)

    override fun getLayoutResId(): Int = R.layout.fragment_unsaved_offer_opt_in

    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Coalition

    override fun bindOffer(view: View, offer: Offer?) =
        bindLogo(
            view,
            offer,
            this
        )

    override fun getTermsActivityClass() = TermsAndConditionsCoalitionActivity::class.java

    /**
     * A response with both data and an error binds the offer and also shows the message, while
     * null data runs only the error branch.
     */
    override fun onOfferDataLoaded(
        view: View,
        offerData: ApiResponse<Offer>
    ) {
        val offer = offerData.data

        if (offer != null) {
            if (offer.isLoaded) {
                showSavedState()
            }
            // The details are bound with OfferType2.Card, whereas the partner and financial
            // screens pass Coupon, so the details helper receives a card variant here.
            bindOfferDetails(
                this,
                view,
                offer,
                OfferType2.Card
            )
        }

        offerData.error?.run {
            showMessage(msg)
        }
    }
}
