/*
 * HiltRedemptionFragment casts its component to this type to inject a RedemptionFragment once.
 */
package com.minenex.client.badge;

public interface RedemptionFragmentInjector {
    void injectRedemptionFragment(RedemptionFragment badgeDetailsActivity);
}
