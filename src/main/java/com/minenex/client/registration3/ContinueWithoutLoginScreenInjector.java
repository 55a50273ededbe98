/*
 * Cast target for the component in ContinueScreenBase, which injects through it on first attach.
 */
package com.minenex.client.registration3;

public interface ContinueWithoutLoginScreenInjector {
    void injectContinueWithoutLoginScreen(ContinueWithoutLoginScreen screen);
}
