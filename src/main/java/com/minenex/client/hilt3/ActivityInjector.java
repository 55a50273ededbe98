/*
 * Entry point on the component that InjectedDialogFragment casts to when injecting itself.
 */
package com.minenex.client.hilt3;

public interface ActivityInjector {
    void inject(SavedVoucherListFragment savedVoucherListFragment);
}
