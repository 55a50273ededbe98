/*
 * Single-method entry point for injecting an ExpiredBadgeFragment instance.
 */
package com.minenex.client.badge;

public interface ExpiredBadgeFragmentInjector {
    void injectExpiredBadgeFragment(ExpiredBadgeFragment badgeDetailsActivity);
}
