/*
 * One-method callback handed a MarketingEventActivity through visitMarketingEvent and returning
 * nothing.
 */
package com.minenex.client.challenge2;

import alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventActivity;

public interface MarketingEventVisitor {
    void visitMarketingEvent(MarketingEventActivity marketingEventActivity);
}
