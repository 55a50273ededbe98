/*
 * Single-method entry point for injecting a TargetActivity instance.
 */
package com.minenex.client.badge;

import alnolia.client.minenex.com.campaign.presentation.ui.TargetActivity;

public interface TargetInjector {
    void injectTarget(TargetActivity targetActivity);
}
