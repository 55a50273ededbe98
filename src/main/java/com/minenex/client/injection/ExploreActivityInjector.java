package com.minenex.client.injection;

import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity;

/**
 * Activity-level injection for ExploreActivity. AbstractComponent implements it.
 */
public interface ExploreActivityInjector {
    void injectExploreActivity(ExploreActivity activity);
}
