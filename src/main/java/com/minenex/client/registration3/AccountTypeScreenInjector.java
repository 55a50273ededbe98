/*
 * Declares one method that injects dependencies into the given AccountTypeScreen.
 */
package com.minenex.client.registration3;

public interface AccountTypeScreenInjector {
    void injectAccountTypeScreen(AccountTypeScreen screen);
}
