/*
 * Declares one method that injects dependencies into the given NoCardHelpScreen.
 */
package com.minenex.client.registration3;

public interface NoCardHelpScreenInjector {
    void injectNoCardHelpScreen(NoCardHelpScreen screen);
}
