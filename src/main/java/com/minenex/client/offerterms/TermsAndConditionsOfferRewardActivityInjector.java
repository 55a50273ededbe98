/*
 * Declares the one call through which a component fills the injected members of a
 * TermsAndConditionsOfferRewardActivity.
 */
package com.minenex.client.offerterms;

import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer.TermsAndConditionsOfferRewardActivity;

/**
 * Activity-level injection for TermsAndConditionsOfferRewardActivity. AbstractComponent implements it.
 */
public interface TermsAndConditionsOfferRewardActivityInjector {
    /**
     * Works on the given instance in place and returns nothing.
     */
    void injectTermsAndConditionsOfferRewardActivity(TermsAndConditionsOfferRewardActivity activity);
}
