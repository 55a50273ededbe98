/*
 * Contract with one method that takes an OfferRedeemActivity; implementers define what is done
 * with it.
 */
package com.minenex.client.injection.activities;

import alnolia.client.minenex.com.reward.presentation.ui.OfferRedeemActivity;

public interface OfferRedeemActivityInjector {
    void injectOfferRedeemActivity(OfferRedeemActivity offerRedeemActivity);
}
