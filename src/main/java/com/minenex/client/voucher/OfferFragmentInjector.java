package com.minenex.client.voucher;

/**
 * OfferFragmentBase casts its j() result to this type and calls it once per attach.
 */
public interface OfferFragmentInjector {
    void injectOfferFragment(VoucherFragment offerFragment);
}
