/*
 * InjectableListFragment casts its generated component to this and injects itself here.
 */
package com.minenex.client.brandreward;

public interface DialogInjector {
    void onInject(ComponentListFragment fragment);
}
