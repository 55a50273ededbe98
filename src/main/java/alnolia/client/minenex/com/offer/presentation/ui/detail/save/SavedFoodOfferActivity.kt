/*
 * Screen for a saved offer in the Piano placement with the fragment_saved_offer_piano layout. It
 * follows the same flow as SavedFoodOffer16by9Activity, differing only in layout. bindOffer sets
 * the image, its click and the CTA. onOfferDataLoaded warns on an unsaved offer before binding
 * actions, or shows the error message.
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

class SavedFoodOfferActivity : SavedFoodOfferActivityBase() {
    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Piano
    override fun getScreenName(): String = getString(R.string.screen_offer_detail_js)
    override fun getTermsActivityClass(): Class<out TermsAndConditionsActivity2> = TermsAndConditionsPianoActivity::class.java
    override fun getLayoutResId(): Int = R.layout.fragment_saved_offer_piano

    override fun bindOffer(view: View, offer: Offer?) {
        // When the offer is null, the image, click and CTA are all left unbound.
        offer ?: return
        bindOfferImage(view, offer, this)
        bindOfferImageClick(view, offer, this)
        // The CTA binder gets the activity and view but not the offer.
        bindGolCtaFromActivity(this, view)
    }

    override fun onOfferDataLoaded(view: View, offerData: ApiResponse<Offer>) {
        offerData.data?.let { offer: Offer ->
            if (!offer.isSaved) {
                warnOffer()
            }
            // Binding still happens after a warning, so an unsaved offer shows its actions too.
            bindOfferActions(view, offer, this@SavedFoodOfferActivity)
        }
        // Handled apart from the data, so a response with neither data nor error changes nothing.
        offerData.error?.let { errResult ->
            showMessage(errResult.msg)
        }
    }
}
