/*
 * Declares one method that receives a ReadyToPlayActivity to inject.
 */
package com.minenex.client.bonus2;

import alnolia.client.minenex.com.bonus.presentation.ui.ReadyToPlayActivity;

public interface ReadyToPlayActivityInjector {
    void injectReadyToPlayActivity(ReadyToPlayActivity activity);
}
