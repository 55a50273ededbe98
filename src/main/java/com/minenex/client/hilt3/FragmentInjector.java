package com.minenex.client.hilt3;

/**
 * The component from InjectedFragment must implement this, or attach fails on the cast.
 */
public interface FragmentInjector {
    void inject(VoucherDetailFragment voucherDetailFragment);
}
