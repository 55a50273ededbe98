/*
 * Declares one method that receives a SavedPartnerOfferActivity to inject.
 */
package com.minenex.client.savedoffer;

import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedPartnerOfferActivity;

public interface SavedPartnerOfferInjector {
    void injectSavedPartnerOffer(SavedPartnerOfferActivity activity);
}
