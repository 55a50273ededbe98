/*
 * Single-method entry point for injecting a MarketingOptInActivity instance.
 */
package com.minenex.client.badge;

import alnolia.client.minenex.com.campaign.presentation.ui.MarketingOptInActivity;

public interface MarketingOptInInjector {
    void injectMarketingOptIn(MarketingOptInActivity marketingOptInActivity);
}
