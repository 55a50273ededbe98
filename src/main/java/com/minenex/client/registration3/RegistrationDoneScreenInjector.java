/*
 * Cast target for the component in DoneScreenBase, which injects through it on first attach.
 */
package com.minenex.client.registration3;

public interface RegistrationDoneScreenInjector {
    void injectRegistrationDoneScreen(RegistrationDoneScreen screen);
}
