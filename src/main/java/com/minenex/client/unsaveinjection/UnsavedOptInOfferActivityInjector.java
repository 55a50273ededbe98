package com.minenex.client.unsaveinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity;

/**
 * Activity-level injection for UnsavedOptInOfferActivity. AbstractComponent implements it.
 */
public interface UnsavedOptInOfferActivityInjector {
    void injectUnsavedOptInOfferActivity(UnsavedOptInOfferActivity activity);
}
