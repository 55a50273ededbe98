/*
 * HiltTargetCompleteTitle uses this to inject a TargetCompleteTitle once when it attaches.
 */
package com.minenex.client.badge;

public interface TargetCompleteTitleInjector {
    void injectTargetCompleteTitle(TargetCompleteTitle detailsActivity);
}
