/*
 * Detail screen for an unsaved reward offer, sharing the coalition screen name, layout and
 * placement and binding only the logo in bindOffer. Its terms screen comes from the reward package
 * rather than the offer package. onOfferDataLoaded shows the saved state for saved offers, binds
 * the details with an image-based type and shows any error.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.callbacks.OfferType2
import com.minenex.client.callbacks.bindLogo
import com.minenex.client.callbacks.bindOfferDetails
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.offers2.Offer
import com.minenex.client.tracking.ImpressionViewHolder
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer.TermsAndConditionsOfferRewardActivity

class UnsavedRewardOfferActivity : RewardOfferActivityBase() {

    override fun getScreenName() = getString(R.string.screen_offer_detail_coalition)

    override fun getLayoutResId(): Int = R.layout.fragment_unsaved_offer_coalition

    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Coalition

    override fun bindOffer(view: View, offer: Offer?) =
        bindLogo(view, offer, this)

    override fun getTermsActivityClass() = TermsAndConditionsOfferRewardActivity::class.java

    override fun onOfferDataLoaded(view: View, offerData: ApiResponse<Offer>) {
        val offer = offerData.data

        // With null data nothing is bound, and only an error message, if present, reaches the
        // user.
        if (offer != null) {
            if (offer.isSaved) {
                showSavedState()
            }
            // OfferType2.Image is built per offer from imgUrl, so unlike the fixed Coupon or Card
            // variants, it carries this offer's image source into the details helper.
            bindOfferDetails(
                this,
                view,
                offer,
                OfferType2.Image(offer.imgUrl)
            )
        }

        offerData.error?.run {
            showMessage(msg)
        }
    }
}
