/*
 * Cast target for the component in PhoneNumberBaseFragment, which injects through it on first
 * attach.
 */
package com.minenex.client.registration3;

public interface PhoneNumberInjector {
    void injectPhoneNumberFragment(PhoneNumberFragment fragment);
}
