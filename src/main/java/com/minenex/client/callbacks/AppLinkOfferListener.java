/*
 * Callback interface that receives an AppLinkOfferActivity through its single method.
 */
package com.minenex.client.callbacks;

import alnolia.client.minenex.com.offer.presentation.ui.detail.AppLinkOfferActivity;

public interface AppLinkOfferListener {
    void onAppLinkOffer(AppLinkOfferActivity appLinkOfferActivity);
}
