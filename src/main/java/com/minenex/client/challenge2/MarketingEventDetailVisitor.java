/*
 * One-method callback handed a MarketingEventDetailActivity through visitMarketingEventDetail; it
 * returns nothing.
 */
package com.minenex.client.challenge2;

import alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventDetailActivity;

public interface MarketingEventDetailVisitor {
    void visitMarketingEventDetail(MarketingEventDetailActivity marketingEventDetailActivity);
}
