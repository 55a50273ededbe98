/*
 * HiltTargetInactiveTitle uses this to inject a TargetInactiveTitle once when it attaches.
 */
package com.minenex.client.badge;

public interface TargetInactiveTitleInjector {
    void injectTargetInactiveTitle(TargetInactiveTitle summaryActivity);
}
