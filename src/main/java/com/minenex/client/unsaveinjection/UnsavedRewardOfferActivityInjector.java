package com.minenex.client.unsaveinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity;

/**
 * Activity-level injection for UnsavedRewardOfferActivity. AbstractComponent implements it.
 */
public interface UnsavedRewardOfferActivityInjector {
    void injectUnsavedRewardOfferActivity(UnsavedRewardOfferActivity activity);
}
