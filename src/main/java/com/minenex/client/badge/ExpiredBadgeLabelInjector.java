/*
 * Single-method entry point for injecting an ExpiredBadgeLabel through injectComponent.
 */
package com.minenex.client.badge;

public interface ExpiredBadgeLabelInjector {
    void injectComponent(ExpiredBadgeLabel overlayActivity);
}
