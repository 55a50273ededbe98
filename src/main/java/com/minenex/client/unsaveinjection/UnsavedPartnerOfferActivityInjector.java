package com.minenex.client.unsaveinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity;

/**
 * Activity-level injection for UnsavedPartnerOfferActivity. AbstractComponent implements it.
 */
public interface UnsavedPartnerOfferActivityInjector {
    void injectUnsavedPartnerOfferActivity(UnsavedPartnerOfferActivity activity);
}
