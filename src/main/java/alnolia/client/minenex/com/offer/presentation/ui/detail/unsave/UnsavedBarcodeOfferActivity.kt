/*
 * Detail screen for an unsaved barcode offer, set up by overriding hooks of
 * BarcodeOfferActivityBase: screen name, layout, impression placement, image binding and the terms
 * screen class. When offer data arrives, onOfferDataLoaded switches to the saved state for an
 * offer that is already saved. It then binds the offer actions and wires the save button to open
 * the money-off bottom sheet, and it shows any error message. Separately, onCreate watches the
 * offer-type LiveData and records an analytics event when a single offer type is emitted.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.callbacks.bindOfferActions
import com.minenex.client.callbacks.bindOfferImage
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.offer2.OfferTypeViewModel
import com.minenex.client.offers2.Offer
import com.minenex.client.offertypes.model.OfferType2
import com.minenex.client.savemoney.SaveMoneyOffDialogFragment
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsBarcodeActivity

class UnsavedBarcodeOfferActivity : BarcodeOfferActivityBase() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Activity-scoped view model whose type LiveData is observed in onCreate; viewModels() creates
     * it lazily on first access.
     */
    private val offerTypeViewModel: OfferTypeViewModel by viewModels()

    override fun getScreenName(): String = getString(R.string.screen_offer_detail_js)

    override fun getLayoutResId(): Int = R.layout.fragment_unsaved_offer_food_16_by_9

    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Piano

    override fun bindOffer(view: View, offer: Offer?) {
        bindOfferImage(
            view,
            offer,
            this
        )
    }

    override fun getTermsActivityClass() = TermsAndConditionsBarcodeActivity::class.java

    override fun onOfferDataLoaded(
        view: View,
        offerData: ApiResponse<Offer>
    ) {
        val offer = offerData.data

        // Data and error are checked independently, so a response that carries both binds the
        // offer and still shows the message, while null data leaves only the error branch able to
        // run.
        if (offer != null) {
            if (offer.isSaved) {
                showSavedState()
            }
            bindOfferActions(
                view,
                offer,
                this
            )

            // The safe call means that if the inflated layout has no saveBtn, the save flow is
            // simply not wired.
            view.findViewById<ProgressButton>(R.id.saveBtn)?.run {
                setButtonText(offer.saveButtonText)
                setOnClickListener {
                    // The button leaves its loading state before the money-off sheet asks to confirm the save.
                    stopLoading()
                    BaseBottomSheet.show(supportFragmentManager, SaveMoneyOffDialogFragment.newInstance(OfferType2.Single(offer.id)))
                }
            }
        }

        offerData.error?.run {
            showMessage(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only OfferType2.Single emissions send JS_SAVED_ONE, and every other type is ignored;
        // passing this activity to observeLiveData ties the observation to it.
        observeLiveData(this, offerTypeViewModel.getType()) { type ->
            when (type) {
                is OfferType2.Single -> analytics.trackGachaEvent(
                    AnalyticsTracker.AnalyticsEvent.JS_SAVED_ONE
                )
                else -> {
                    //do nothing
                }
            }
        }
    }
}
