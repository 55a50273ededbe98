/*
 * Single-method entry point for injecting an InactiveBadgeLabel through injectDetails.
 */
package com.minenex.client.badge;

public interface DetailsInjector {
    void injectDetails(InactiveBadgeLabel marketingOptInActivity);
}
