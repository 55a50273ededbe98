/*
 * Screen for a saved opt-in offer in the Coalition placement, with
 * TermsAndConditionsCoalitionActivity for terms. bindOffer binds the logo when an offer is
 * present. onOfferDataLoaded may call warnOffer, then binds the offer details with
 * OfferType2.Card, or shows the response's error message.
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

class SavedOptInOfferActivity : SavedOptInOfferActivityBase() {
    @Inject
    lateinit var tracker: StringCallback

    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Coalition

    override fun getScreenName(): String = getString(R.string.screen_offer_detail_coalition)
    override fun getTermsActivityClass(): Class<out TermsAndConditionsActivity2> = TermsAndConditionsCoalitionActivity::class.java
    override fun getLayoutResId(): Int = R.layout.fragment_saved_offer_opt_in

    override fun bindOffer(view: View, offer: Offer?) {
        // A null offer leaves the logo unbound.
        offer ?: return
        bindLogo(view, offer, this)
    }

    override fun onOfferDataLoaded(view: View, offerData: ApiResponse<Offer>) {
        offerData.data?.let { offer: Offer ->
            if (!offer.isLoaded) {
                warnOffer()
            }
            // This screen passes Card where the partner and financial screens pass Coupon, and it
            // runs after any warning, not instead of it.
            bindOfferDetails(this, view, offer, OfferType2.Card)
        }
        // Checked separately from data, so a response with both binds details and shows the
        // message.
        offerData.error?.let { errResult ->
            showMessage(errResult.msg)
        }
    }
}
