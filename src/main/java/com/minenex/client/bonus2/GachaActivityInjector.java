/*
 * Declares one method that receives a GachaActivity to inject.
 */
package com.minenex.client.bonus2;

import alnolia.client.minenex.com.bonus.presentation.ui.GachaActivity;

public interface GachaActivityInjector {
    void injectGachaActivity(GachaActivity activity);
}
