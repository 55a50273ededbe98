package com.minenex.client.views;

import com.minenex.client.alnolia.common.presentation.ui.component.HowToUse;

/**
 * View-level injection for the HowToUse card. ViewComponentBase implements it.
 */
public interface ViewInjector {
    void inject(HowToUse howToUse);
}
