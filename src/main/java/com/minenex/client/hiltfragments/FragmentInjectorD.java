package com.minenex.client.hiltfragments;

public interface FragmentInjectorD {
    void injectFragment(CheckoutOffer checkoutOffer);
}
