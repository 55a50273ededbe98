/*
 * A single-method contract: an implementer receives a TrackerCampaignComponentsActivity and
 * supplies its dependencies.
 */
package com.minenex.client.debug;

import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity;

/**
 * Activity-level injection for TrackerCampaignComponentsActivity. AbstractComponent implements it.
 */
public interface TrackerCampaignComponentsActivityInjector {
    void injectTrackerCampaignComponentsActivity(TrackerCampaignComponentsActivity activity);
}
