/*
 * Single-method entry point for injecting a BadgeDetailsActivity instance.
 */
package com.minenex.client.badge;

import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailsActivity;

public interface BadgeDetailsInjector {
    void injectBadgeDetails(BadgeDetailsActivity badgeDetailsActivity);
}
