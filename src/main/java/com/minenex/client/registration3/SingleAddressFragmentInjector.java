/*
 * Cast target for the component in BaseAddressFragment, which injects through it on first attach.
 */
package com.minenex.client.registration3;

public interface SingleAddressFragmentInjector {
    void injectSingleAddressFragment(SingleAddressFragment fragment);
}
