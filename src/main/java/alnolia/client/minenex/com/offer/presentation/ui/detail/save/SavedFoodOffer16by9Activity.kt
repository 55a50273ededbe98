package alnolia.client.minenex.com.offer.presentation.ui.detail.save

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.callbacks.OfferActions
import com.minenex.client.callbacks.OfferViewBinder
import com.minenex.client.errors.ErrorResult
import com.minenex.client.offers2.Offer
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.tracking.ImpressionViewHolder
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoActivity

class SavedFoodOffer16by9Activity : SavedFoodOffer16by9ActivityBase() {
    override val offerType: ImpressionViewHolder.Placement
        get() = ImpressionViewHolder.Placement.Piano
    override val title: String
        get() = getString(R.string.screen_offer_detail_js)
    override val termsActivityClass: Class<out TermsAndConditionsActivity2>
        get() = TermsAndConditionsPianoActivity::class.java
    override val layoutId: Int
        get() = R.layout.fragment_saved_offer_food_16_by_9

    override fun bindOffer(view: View, offer: Offer) {
        OfferViewBinder.bindOfferImage(view, offer, this)
        OfferActions.bindOfferImageClick(view, offer, this)
        // The call-to-action is bound from the activity alone, without the offer.
        OfferViewBinder.bindGolCtaFromActivity(this, view)
    }

    override fun renderOffer(view: View, offerData: ApiResponse<Offer>) {
        // Data and error are checked independently, so a response carrying both binds the actions
        // and also shows the message.
        offerData.data?.let { offer: Offer ->
            if (!offer.isSaved) {
                warnOffer()
            }
            OfferActions.bindOfferActions(view, offer, this@SavedFoodOffer16by9Activity)
        }
        offerData.error?.let { errResult: ErrorResult ->
            showMessage(errResult.msg)
        }
    }
}
