/*
 * Declares one method that receives a SavedFoodOffer16by9Activity instance to inject.
 */
package com.minenex.client.savedoffer;

import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOffer16by9Activity;

public interface SavedFoodOffer16by9Injector {
    void injectSavedFoodOffer16by9(SavedFoodOffer16by9Activity activity);
}
