/*
 * Wires the offer detail screen's buttons and image to view-model calls through the launcher.
 * Binding fills the detail views first, then sets up the save and remove buttons. Each click
 * observes a LiveData result that stops the button's loading and shows any error message. The
 * JvmName annotation exposes these functions to Java as a class named OfferActions.
 */
@file:JvmName("OfferActions")

package com.minenex.client.callbacks

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.offers2.Offer
import com.minenex.client.ui2.LiveDataUtils
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

internal fun bindOfferActions(view: View, offer: Offer, launcher: OfferDetailLauncher) {
    bindOfferDetails(view, offer, launcher)
    // Safe calls skip views missing from the layout, so the same binding works on layouts without
    // these buttons.
    view.findViewById<ProgressButton>(R.id.saveBtn)?.apply {
        setButtonText(offer.saveButtonText)
        setOnClickListener { applySaveOffer(launcher, offer, this) }
    }
    view.findViewById<ProgressButton>(R.id.removeBtn)?.apply {
        // Only a saved offer can be removed.
        if (!offer.isSaved) {
            visibility = View.GONE
        } else {
            setOnClickListener { applyRemoveOffer(launcher, offer, this) }
        }
    }
}

internal fun bindOfferImageClick(view: View, offer: Offer?, launcher: OfferDetailLauncher) {
    // A null offer leaves the image without a click listener.
    offer ?: return
    view.findViewById<View>(R.id.imageView)?.let {
        // Opens the zoomed offer image with a shared-element transition.
        it.setOnClickListener { _ ->
            ZoomImageActivity.launch(launcher, it, offer.imgUrl)
            launcher.analytics.trackCheckoutStart()
        }
    }
}

fun applyRemoveOffer(fragment: OfferDetailLauncher, offer: Offer, button: ProgressButton) {
    LiveDataUtils.observeLiveData(fragment, fragment, fragment.viewModel.remove(offer)) { response ->
        button.stopLoading()
        response.error?.let { fragment.showError(it.msg) }
    }
}

fun applySaveOffer(fragment: OfferDetailLauncher, offer: Offer, button: ProgressButton) {
    // The event is tracked before the request, so it counts even when the request fails.
    fragment.analytics.trackGachaEvent(AnalyticsTracker.AnalyticsEvent.JS_SAVED_ONE)
    
    LiveDataUtils.observeLiveData(fragment, fragment, fragment.viewModel.getOfferById(offer.id)) { response ->
        button.stopLoading()
        response.error?.let { fragment.showError(it.msg) }
    }
}
