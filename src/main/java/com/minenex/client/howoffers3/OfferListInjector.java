/*
 * Declares the single injection method for an OfferListActivity instance.
 */
package com.minenex.client.howoffers3;

import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity;

public interface OfferListInjector {
  void inject(OfferListActivity instance);
}
