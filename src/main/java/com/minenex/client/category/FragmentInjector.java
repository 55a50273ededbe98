/*
 * Injection entry point that both onAttach overloads cast the generated component to.
 */
package com.minenex.client.category;

public interface FragmentInjector {

    void inject(HomeFragment homeFragment);
}
