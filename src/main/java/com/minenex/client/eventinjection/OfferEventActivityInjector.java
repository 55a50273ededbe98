package com.minenex.client.eventinjection;

import com.minenex.client.alnolia.event.presentation.ui.OfferEventActivity;

/**
 * Activity-level injection for OfferEventActivity. AbstractComponent implements it.
 */
public interface OfferEventActivityInjector {
    void injectOfferEventActivity(OfferEventActivity activity);
}
