/*
 * InjectableViewFragment casts its generated component to this and injects itself here.
 */
package com.minenex.client.brandreward;

public interface ReceiverInjector {
    void onInject(ComponentView fragment);
}
