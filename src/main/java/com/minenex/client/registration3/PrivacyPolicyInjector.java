/*
 * Declares one method that injects dependencies into the given PrivacyPolicyFragment.
 */
package com.minenex.client.registration3;

public interface PrivacyPolicyInjector {
    void injectPrivacyPolicyFragment(PrivacyPolicyFragment fragment);
}
