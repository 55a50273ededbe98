package com.minenex.client.injection;

import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity;

/**
 * Activity-level injection for SpendActivity. AbstractComponent implements it.
 */
public interface SpendActivityInjector {
    void injectSpendActivity(SpendActivity activity);
}
