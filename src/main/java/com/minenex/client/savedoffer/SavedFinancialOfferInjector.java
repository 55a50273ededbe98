/*
 * Declares one method that receives a SavedFinancialOfferActivity instance to inject.
 */
package com.minenex.client.savedoffer;

import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFinancialOfferActivity;

public interface SavedFinancialOfferInjector {
    void injectSavedFinancialOffer(SavedFinancialOfferActivity activity);
}
