package com.minenex.client.voucher;

/**
 * OfferFragmentBase casts its generatedComponent() to this type and calls it once per attach.
 */
public interface OfferFragmentInjector {
    void injectOfferFragment(VoucherFragment offerFragment);
}
