/*
 * Declares one method that receives a SavedRewardOfferActivity to inject.
 */
package com.minenex.client.savedoffer;

import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedRewardOfferActivity;

public interface SavedRewardOfferInjector {
    void injectSavedRewardOffer(SavedRewardOfferActivity activity);
}
