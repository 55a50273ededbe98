/*
 * Component contract that injects dependencies into a CardAlreadyRequestedDialog.
 */
package com.minenex.client.fragments;

public interface HiltInjector {

    void inject(CardAlreadyRequestedDialog cardAlreadyRequestedDialog);
}
