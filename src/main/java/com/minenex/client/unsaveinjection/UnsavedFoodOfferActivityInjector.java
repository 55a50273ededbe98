package com.minenex.client.unsaveinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity;

/**
 * Activity-level injection for UnsavedFoodOfferActivity. AbstractComponent implements it.
 */
public interface UnsavedFoodOfferActivityInjector {
    void injectUnsavedFoodOfferActivity(UnsavedFoodOfferActivity activity);
}
