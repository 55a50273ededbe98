/*
 * Single-method entry point for injecting a TargetOverlayActivity instance.
 */
package com.minenex.client.badge;

import alnolia.client.minenex.com.campaign.presentation.ui.TargetOverlayActivity;

public interface TargetOverlayInjector {
    void injectTargetOverlay(TargetOverlayActivity targetOverlayActivity);
}
