/*
 * Declares one method that injects an ExploreHowToUseActivity instance.
 */
package com.minenex.client.brandexplore;

import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreHowToUseActivity;

public interface ExploreHowToUseInjector {

    void inject(ExploreHowToUseActivity activity);
}
