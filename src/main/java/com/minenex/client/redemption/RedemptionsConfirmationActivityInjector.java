/*
 * Gives the dependency component one entry point for filling in a
 * RedemptionsConfirmationActivity's injected members.
 */
package com.minenex.client.redemption;

import alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions.RedemptionsConfirmationActivity;

/**
 * Activity-level injection for RedemptionsConfirmationActivity. AbstractComponent implements it.
 */
public interface RedemptionsConfirmationActivityInjector {
    /**
     * The activity passed in has its members set in place.
     */
    void injectRedemptionsConfirmationActivity(RedemptionsConfirmationActivity activity);
}
