/*
 * Declares one method that receives a SavedOptInOfferActivity to inject.
 */
package com.minenex.client.savedoffer;

import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedOptInOfferActivity;

public interface SavedOptInOfferInjector {
    void injectSavedOptInOffer(SavedOptInOfferActivity activity);
}
