/*
 * Declares one method that injects a SpendHowToUseActivity instance.
 */
package com.minenex.client.brandexplore;

import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendHowToUseActivity;

public interface SpendHowToUseInjector {

    void inject(SpendHowToUseActivity activity);
}
