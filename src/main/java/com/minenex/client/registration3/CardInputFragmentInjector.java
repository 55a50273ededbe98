/*
 * Cast target for the component in BaseFragment2, which injects through it on first attach.
 */
package com.minenex.client.registration3;

public interface CardInputFragmentInjector {
    void injectCardInputFragment(CardInputFragment fragment);
}
