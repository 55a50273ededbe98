/*
 * Declares one method that injects dependencies into the given ChatToUsScreen.
 */
package com.minenex.client.registration3;

public interface ChatToUsScreenInjector {
    void injectChatToUsScreen(ChatToUsScreen screen);
}
