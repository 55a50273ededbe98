/*
 * Declares one method that receives a FlashActivity to inject.
 */
package com.minenex.client.bonus2;

import alnolia.client.minenex.com.bonus.presentation.ui.FlashActivity;

public interface FlashActivityInjector {
    void injectFlashActivity(FlashActivity activity);
}
