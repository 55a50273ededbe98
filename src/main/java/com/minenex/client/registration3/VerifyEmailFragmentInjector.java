/*
 * Declares one method that injects dependencies into the given VerifyEmailFragment.
 */
package com.minenex.client.registration3;

public interface VerifyEmailFragmentInjector {
    void injectVerifyEmailFragment(VerifyEmailFragment fragment);
}
