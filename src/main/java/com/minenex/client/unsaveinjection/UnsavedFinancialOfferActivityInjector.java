/*
 * A single method that an injector component implements to fill in an
 * UnsavedFinancialOfferActivity's injected members; it returns nothing.
 */
package com.minenex.client.unsaveinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity;

/**
 * Activity-level injection for UnsavedFinancialOfferActivity. AbstractComponent implements it.
 */
public interface UnsavedFinancialOfferActivityInjector {
    void injectUnsavedFinancialOfferActivity(UnsavedFinancialOfferActivity activity);
}
