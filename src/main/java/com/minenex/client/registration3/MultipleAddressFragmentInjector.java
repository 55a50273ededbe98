/*
 * Cast target for the component in BaseFragment, which injects through it on first attach.
 */
package com.minenex.client.registration3;

public interface MultipleAddressFragmentInjector {
    void injectMultipleAddressFragment(MultipleAddressFragment fragment);
}
