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

class SavedFoodOfferActivity : SavedFoodOfferActivityBase() {
    override val offerType: ImpressionViewHolder.Placement
        get() = ImpressionViewHolder.Placement.Piano
    override val title: String
        get() = getString(R.string.screen_offer_detail_js)
    override val termsActivityClass: Class<out TermsAndConditionsActivity2>
        get() = TermsAndConditionsPianoActivity::class.java
    override val layoutId: Int
        get() = R.layout.fragment_saved_offer_piano

    override fun bindOffer(view: View, offer: Offer) {
        OfferViewBinder.bindOfferImage(view, offer, this)
        OfferActions.bindOfferImageClick(view, offer, this)
        // Unlike the image and click, the call-to-action takes no offer.
        OfferViewBinder.bindGolCtaFromActivity(this, view)
    }

    override fun renderOffer(view: View, offerData: ApiResponse<Offer>) {
        // Data and error are handled separately, so one response can bind the actions and also
        // show an error message.
        offerData.data?.let { offer: Offer ->
            if (!offer.isSaved) {
                warnOffer()
            }
            OfferActions.bindOfferActions(view, offer, this@SavedFoodOfferActivity)
        }
        offerData.error?.let { errResult: ErrorResult ->
            showMessage(errResult.msg)
        }
    }
}
