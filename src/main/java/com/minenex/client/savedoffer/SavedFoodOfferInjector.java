/*
 * Declares one method that receives a SavedFoodOfferActivity to inject.
 */
package com.minenex.client.savedoffer;

import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity;

public interface SavedFoodOfferInjector {
    void injectSavedFoodOffer(SavedFoodOfferActivity activity);
}
