/*
 * One-method callback that is handed a CampaignSummaryActivity through visitCampaignSummary and
 * returns nothing.
 */
package com.minenex.client.challenge2;

import alnolia.client.minenex.com.campaign.presentation.ui.challenge.CampaignSummaryActivity;

public interface CampaignSummaryVisitor {
    void visitCampaignSummary(CampaignSummaryActivity campaignSummaryActivity);
}
