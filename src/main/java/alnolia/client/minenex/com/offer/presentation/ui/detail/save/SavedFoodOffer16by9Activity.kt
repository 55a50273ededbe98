/*
 * Screen for a saved offer in the Piano placement, using the fragment_saved_offer_food_16_by_9
 * layout and TermsAndConditionsPianoActivity for terms. bindOffer fills the offer image, makes it
 * clickable and sets up the CTA. Once data arrives, onOfferDataLoaded warns when the offer is not
 * saved, then binds its actions, or shows the error message.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.callbacks.bindOfferActions
import com.minenex.client.callbacks.bindOfferImageClick
import com.minenex.client.callbacks.bindOfferImage
import com.minenex.client.callbacks.bindGolCtaFromActivity
import com.minenex.client.offers2.Offer
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.tracking.ImpressionViewHolder
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoActivity

class SavedFoodOffer16by9Activity : SavedFoodOffer16by9ActivityBase() {
    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Piano
    override fun getScreenName(): String = getString(R.string.screen_offer_detail_js)
    override fun getTermsActivityClass(): Class<out TermsAndConditionsActivity2> = TermsAndConditionsPianoActivity::class.java
    override fun getLayoutResId(): Int = R.layout.fragment_saved_offer_food_16_by_9

    override fun bindOffer(view: View, offer: Offer?) {
        // A null offer skips all three binders, including the CTA, even though the CTA call does
        // not take the offer.
        offer ?: return
        bindOfferImage(view, offer, this)
        bindOfferImageClick(view, offer, this)
        // Only the activity and view are passed, so the CTA does not depend on this offer.
        bindGolCtaFromActivity(this, view)
    }

    override fun onOfferDataLoaded(view: View, offerData: ApiResponse<Offer>) {
        offerData.data?.let { offer: Offer ->
            if (!offer.isSaved) {
                warnOffer()
            }
            // The actions are bound whether or not warnOffer ran.
            bindOfferActions(view, offer, this@SavedFoodOffer16by9Activity)
        }
        // This runs independently of the data branch, so both can fire for a single response.
        offerData.error?.let { errResult ->
            showMessage(errResult.msg)
        }
    }
}
