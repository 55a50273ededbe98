package com.minenex.client.hiltfragments;

public interface FragmentInjectorE {
    void injectFragment(SelectionOffer selectionOffer);
}
