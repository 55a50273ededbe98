@file:JvmName("OfferActions")

package com.minenex.client.callbacks

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.feedback2.FeedbackClickListener
import com.minenex.client.feedbackclick.FeedbackActionClickListener
import com.minenex.client.offers2.Offer
import com.minenex.client.ui2.LiveDataUtils
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackDispatchClickListener
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

/**
 * Binds the shared detail fields first, then the save and remove buttons. Either button may be
 * missing from the layout, so each lookup is null-safe.
 */
internal fun bindOfferActions(view: View, offer: Offer, launcher: OfferDetailLauncher) {
    bindOfferDetails(view, offer, launcher)
    view.findViewById<ProgressButton>(R.id.saveBtn)?.apply {
        setButtonText(offer.saveButtonText)
        setOnClickListener(FeedbackClickListener(launcher, offer, this, 3))
    }
    view.findViewById<ProgressButton>(R.id.removeBtn)?.apply {
        // The first two statuses hide the remove button
        when (offer.getStatus().ordinal) {
            // This branch is keyed on the status ordinal, so reordering the status enum changes
            // which statuses hide the remove button.
            0, 1 -> visibility = View.GONE
            else -> {
                // An applied offer keeps its remove button visible but disabled.
                isEnabled = offer.isApplied().not()
                setOnClickListener(FeedbackDispatchClickListener(launcher, offer, this, 5))
            }
        }
    }
}

internal fun bindOfferImageClick(view: View, offer: Offer?, launcher: OfferDetailLauncher) {
    offer ?: return
    view.findViewById<View>(R.id.imageView)?.let {
        it.setOnClickListener(FeedbackActionClickListener(launcher, it, offer, 5))
    }
}

/**
 * Loading stops on every response. A message is shown only when the response carries an error.
 */
fun applyRemoveOffer(fragment: OfferDetailLauncher, offer: Offer, button: ProgressButton) {
    LiveDataUtils.observeLiveData(fragment, fragment, fragment.viewModel.remove(offer)) { response ->
        button.stopLoading()
        response.error?.let { fragment.showError(it.msg) }
    }
}

fun applySaveOffer(fragment: OfferDetailLauncher, offer: Offer, button: ProgressButton) {
    // The saved event is tracked before the request starts, so it is recorded even if saving
    // fails.
    fragment.analytics.trackGachaEvent(AnalyticsTracker.AnalyticsEvent.JS_SAVED_ONE)
    
    LiveDataUtils.observeLiveData(fragment, fragment, fragment.viewModel.getOfferById(offer.id)) { response ->
        button.stopLoading()
        response.error?.let { fragment.showError(it.msg) }
    }
}
