/*
 * Declares one method that injects an ExploreDetailActivity instance.
 */
package com.minenex.client.brandexplore;

import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity;

public interface ExploreDetailInjector {

    void inject(ExploreDetailActivity activity);
}
