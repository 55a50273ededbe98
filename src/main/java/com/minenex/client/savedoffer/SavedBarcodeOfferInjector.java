/*
 * Declares one method that receives a SavedBarcodeOfferActivity to inject.
 */
package com.minenex.client.savedoffer;

import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedBarcodeOfferActivity;

public interface SavedBarcodeOfferInjector {
    void injectSavedBarcodeOffer(SavedBarcodeOfferActivity activity);
}
