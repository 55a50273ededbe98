/*
 * The generated fragment component is cast to this interface so it can inject an Onboarding
 * fragment.
 */
package com.minenex.client.onboarding;

public interface FragmentInjector {
    void injectFragment(Onboarding fragment);
}
