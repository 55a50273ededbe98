/*
 * Cast target for the component in BusinessDetailsBaseFragment, which injects through it on first
 * attach.
 */
package com.minenex.client.registration3;

public interface BusinessDetailsFragmentInjector {
    void injectBusinessDetailsFragment(BusinessDetailsFragment fragment);
}
