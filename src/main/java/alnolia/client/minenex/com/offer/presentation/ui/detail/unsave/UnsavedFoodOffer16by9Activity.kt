/*
 * Detail screen for an unsaved food offer in the 16:9 layout, using the JS screen name, the Piano
 * placement and the Piano terms screen. bindOffer sets the image, its click handling and a
 * call-to-action through the shared callback helpers. onOfferDataLoaded marks saved offers, binds
 * the offer actions and shows any error.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.callbacks.bindGolCtaFromActivity
import com.minenex.client.callbacks.bindOfferActions
import com.minenex.client.callbacks.bindOfferImage
import com.minenex.client.callbacks.bindOfferImageClick
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.offers2.Offer
import com.minenex.client.tracking.ImpressionViewHolder
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoActivity

class UnsavedFoodOffer16by9Activity : FoodOffer16by9ActivityBase() {

    override fun getScreenName() = getString(R.string.screen_offer_detail_js)

    override fun getLayoutResId(): Int = R.layout.fragment_unsaved_offer_food_16_by_9

    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Piano

    override fun getTermsActivityClass() = TermsAndConditionsPianoActivity::class.java

    /**
     * The offer is passed through as nullable, so both image helpers accept a missing offer, and
     * each binder receives this activity as context.
     */
    override fun bindOffer(view: View, offer: Offer?) {
        bindOfferImage(
            view,
            offer,
            this
        )
        bindOfferImageClick(
            view,
            offer,
            this
        )
        bindGolCtaFromActivity(this, view)
    }

    override fun onOfferDataLoaded(
        view: View,
        offerData: ApiResponse<Offer>
    ) {
        val offer = offerData.data

        // Null data skips all binding, leaving only the error branch to run.
        if (offer != null) {
            if (offer.isSaved) {
                showSavedState()
            }
            bindOfferActions(
                view,
                offer,
                this
            )
        }

        offerData.error?.run {
            showMessage(msg)
        }
    }
}
