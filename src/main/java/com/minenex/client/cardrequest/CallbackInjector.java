/*
 * CallbackHostFragment casts its component to this type to inject CardRequestFragment.
 */
package com.minenex.client.cardrequest;

public interface CallbackInjector {
    public void inject(CardRequestFragment cardRequestFragment);
}
