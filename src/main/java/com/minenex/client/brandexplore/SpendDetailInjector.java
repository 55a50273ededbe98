/*
 * Declares one method that injects a SpendDetailActivity instance.
 */
package com.minenex.client.brandexplore;

import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendDetailActivity;

public interface SpendDetailInjector {

    void inject(SpendDetailActivity activity);
}
