/*
 * Screen for a saved reward offer in the Coalition placement. It shares the coalition layout and
 * TermsAndConditionsCoalitionActivity with the partner screen. bindOffer binds the logo for a
 * non-null offer. onOfferDataLoaded warns on an unsaved offer and binds details using an Image
 * type built from the offer's own imgUrl, or shows the error message.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.callback2.StringCallback
import com.minenex.client.callbacks.OfferType2
import com.minenex.client.callbacks.bindLogo
import com.minenex.client.callbacks.bindOfferDetails
import com.minenex.client.offers2.Offer
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.tracking.ImpressionViewHolder
import javax.inject.Inject
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsCoalitionActivity

class SavedRewardOfferActivity : SavedRewardOfferActivityBase() {
    @Inject
    lateinit var tracker: StringCallback
    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Coalition
    override fun getScreenName(): String = getString(R.string.screen_offer_detail_coalition)
    override fun getTermsActivityClass(): Class<out TermsAndConditionsActivity2> = TermsAndConditionsCoalitionActivity::class.java
    override fun getLayoutResId(): Int = R.layout.fragment_saved_offer_coalition

    override fun bindOffer(view: View, offer: Offer?) {
        // A null offer returns without touching the logo.
        offer ?: return
        bindLogo(view, offer, this)
    }

    override fun onOfferDataLoaded(view: View, offerData: ApiResponse<Offer>) {
        offerData.data?.let { offer: Offer ->
            if (!offer.isSaved) {
                warnOffer()
            }
            // OfferType2.Image carries this offer's imgUrl, so the detail binding gets the image
            // address from the loaded offer rather than from a fixed type.
            bindOfferDetails(this, view, offer, OfferType2.Image(offer.imgUrl))
        }
        // Handled independently of data, so an error message can appear alongside bound details.
        offerData.error?.let { errResult ->
            showMessage(errResult.msg)
        }
    }
}
