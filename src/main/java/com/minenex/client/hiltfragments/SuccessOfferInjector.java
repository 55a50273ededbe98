/*
 * SuccessOfferBase casts its component to this on first attach, then calls injectFragment.
 */
package com.minenex.client.hiltfragments;

public interface SuccessOfferInjector {
    void injectFragment(SuccessOffer successOffer);
}
