/*
 * Picks the detail screen class to open for an offer. Each offer kind has a saved and an unsaved
 * screen. One function checks the offer's fields in a fixed priority order and returns the first
 * match. The food screens are the fallback when no kind matches.
 */
package alnolia.client.minenex.com.offer.util

import android.app.Activity
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedIncentiveOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedRewardOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedIncentiveOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity

object OfferDeepLinkActivityResolver {

    fun getOfferActivityClassBasedOnOfferType(offer: Offer): Class<out Activity> {
        // Branches are tried top to bottom, so an offer that matches several kinds gets the
        // earliest one. For example, isFinancial true, a non-null barcode and isSaved false gives
        // UnsavedFinancialOfferActivity, never a barcode screen.
        return when {
            offer.isFinancial && offer.isSaved -> SavedFinancialOfferActivity::class.java
            offer.isFinancial -> UnsavedFinancialOfferActivity::class.java
            // Only a null check is made here, so any non-null barcode value selects the barcode
            // screens.
            offer.barcode != null && offer.isSaved -> SavedBarcodeOfferActivity::class.java
            offer.barcode != null -> UnsavedBarcodeOfferActivity::class.java
            offer.isIncentive && offer.isSaved -> SavedIncentiveOfferActivity::class.java
            offer.isIncentive -> UnsavedIncentiveOfferActivity::class.java
            offer.isOptIn && offer.isSaved -> SavedOptInOfferActivity::class.java
            offer.isOptIn -> UnsavedOptInOfferActivity::class.java
            // A null rewardId and an empty rewardId both skip the reward screens.
            !offer.rewardId.isNullOrEmpty() && offer.isSaved -> SavedRewardOfferActivity::class.java
            !offer.rewardId.isNullOrEmpty() -> UnsavedRewardOfferActivity::class.java
            offer.isCoalition && offer.isSaved -> SavedPartnerOfferActivity::class.java
            offer.isCoalition -> UnsavedPartnerOfferActivity::class.java
            // Reached only when no kind test above matched, so isSaved alone picks between the two
            // food screens.
            offer.isSaved -> SavedFoodOfferActivity::class.java
            else -> UnsavedFoodOfferActivity::class.java
        }
    }
}
