/*
 * Single-method entry point for injecting an ActiveBadgeFragment instance.
 */
package com.minenex.client.badge;

public interface ActiveBadgeFragmentInjector {
    void injectActiveBadgeFragment(ActiveBadgeFragment recurringOnboardingSignupActivity);
}
