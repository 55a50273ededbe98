/*
 * Single-method entry point for injecting a CompleteBadgeLabel through injectActivity.
 */
package com.minenex.client.badge;

public interface ActivityInjector {
    void injectActivity(CompleteBadgeLabel activity);
}
