/*
 * InjectableBottomSheetFragment casts its generated component to this and injects itself here.
 */
package com.minenex.client.brandreward;

public interface ViewInjector {
    void onInject(ComponentBottomSheet fragment);
}
