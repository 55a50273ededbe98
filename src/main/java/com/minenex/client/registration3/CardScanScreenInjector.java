/*
 * Declares one method that injects dependencies into the given CardScanScreen.
 */
package com.minenex.client.registration3;

public interface CardScanScreenInjector {
    void injectCardScanScreen(CardScanScreen screen);
}
