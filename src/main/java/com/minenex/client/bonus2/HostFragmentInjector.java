package com.minenex.client.bonus2;

/**
 * HostFragmentBase casts its generatedComponent() result to this type and calls it once per attach.
 */
public interface HostFragmentInjector {
    void injectHostFragment(FlashFragment fragment);
}
