/*
 * A single method that an injector component implements to fill in an
 * UnsavedFoodOffer16by9Activity's injected members; it returns nothing.
 */
package com.minenex.client.unsaveinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOffer16by9Activity;

/**
 * Activity-level injection for UnsavedFoodOffer16by9Activity. AbstractComponent implements it.
 */
public interface UnsavedFoodOffer16by9ActivityInjector {
    void injectUnsavedFoodOffer16by9Activity(UnsavedFoodOffer16by9Activity activity);
}
