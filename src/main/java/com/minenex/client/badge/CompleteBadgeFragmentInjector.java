/*
 * HiltCompleteBadgeFragment casts its component to this type and injects the CompleteBadgeFragment
 * once on attach.
 */
package com.minenex.client.badge;

public interface CompleteBadgeFragmentInjector {
    void injectCompleteBadgeFragment(CompleteBadgeFragment completeBadgeFragment);
}
