/*
 * TwoFactorContactOfferBase casts its component to this on first attach, then calls
 * injectFragment.
 */
package com.minenex.client.hiltfragments;

public interface TwoFactorContactOfferInjector {
    void injectFragment(TwoFactorContactOffer twoFactorContactOffer);
}
