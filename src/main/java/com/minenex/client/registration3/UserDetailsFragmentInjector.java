/*
 * Declares one method that injects dependencies into the given UserDetailsFragment.
 */
package com.minenex.client.registration3;

public interface UserDetailsFragmentInjector {
    void injectUserDetailsFragment(UserDetailsFragment fragment);
}
