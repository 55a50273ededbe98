/*
 * Declares the injector that InjectableFragment casts its generated component to.
 */
package com.minenex.client.brandexplore;

public interface FragmentInjector {

    void inject(BrandExploreFragment fragment);
}
