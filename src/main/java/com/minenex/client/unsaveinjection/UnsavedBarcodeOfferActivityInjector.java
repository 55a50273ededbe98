package com.minenex.client.unsaveinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity;

/**
 * Activity-level injection for UnsavedBarcodeOfferActivity. AbstractComponent implements it.
 */
public interface UnsavedBarcodeOfferActivityInjector {
    void injectUnsavedBarcodeOfferActivity(UnsavedBarcodeOfferActivity activity);
}
