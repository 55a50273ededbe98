/*
 * Cast target for the component in BaseFormFragment, which calls this method on first attach.
 */
package com.minenex.client.registration3;

public interface AddressFragmentInjector {
    void injectAddressFragment(AddressFragment fragment);
}
