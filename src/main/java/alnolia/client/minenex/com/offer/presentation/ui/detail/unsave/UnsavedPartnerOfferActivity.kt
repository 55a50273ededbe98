/*
 * Detail screen for an unsaved partner offer that uses the coalition screen name, layout and
 * placement, a logo-only bindOffer and the coalition terms screen. When data loads, a saved offer
 * switches the screen to its saved state, and the details are bound as a Coupon. An error message
 * in the response is shown in every case, whether or not data was present.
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

class UnsavedPartnerOfferActivity : PartnerOfferActivityBase() {

    @Inject
    lateinit var navigator: StringCallback

    override fun getScreenName() = getString(R.string.screen_offer_detail_coalition)

    override fun getLayoutResId(): Int = R.layout.fragment_unsaved_offer_coalition

    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Coalition

    override fun bindOffer(view: View, offer: Offer?) =
        bindLogo(
            view,
            offer,
            this
        )

    override fun getTermsActivityClass() = TermsAndConditionsCoalitionActivity::class.java

    override fun onOfferDataLoaded(
        view: View,
        offerData: ApiResponse<Offer>
    ) {
        val offer = offerData.data

        // A null offer skips both the saved-state switch and the detail binding.
        if (offer != null) {
            if (offer.isSaved) {
                showSavedState()
            }
            // Coupon is the same variant the financial screen passes, so both present their
            // details the same way through this helper.
            bindOfferDetails(
                this,
                view,
                offer,
                OfferType2.Coupon
            )
        }

        offerData.error?.run {
            showMessage(msg)
        }
    }
}
