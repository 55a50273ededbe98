/*
 * SelectionOfferBase casts its component to this on first attach, then calls injectFragment.
 */
package com.minenex.client.hiltfragments;

public interface SelectionOfferInjector {
    void injectFragment(SelectionOffer selectionOffer);
}
