/*
 * HiltTargetActiveTitle uses this to inject a TargetActiveTitle once when it attaches.
 */
package com.minenex.client.badge;

public interface TargetActiveTitleInjector {
    void injectTargetActiveTitle(TargetActiveTitle summaryActivity);
}
