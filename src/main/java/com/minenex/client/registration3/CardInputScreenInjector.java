/*
 * Declares one method that injects dependencies into the given CardInputScreen.
 */
package com.minenex.client.registration3;

public interface CardInputScreenInjector {
    void injectCardInputScreen(CardInputScreen screen);
}
