/*
 * InjectableFragment casts its generated component to this and injects itself here.
 */
package com.minenex.client.brandreward;

public interface ActivityInjector {
    void onInject(ComponentFragment fragment);
}
