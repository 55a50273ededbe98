package com.minenex.client.eventinjection;

import com.minenex.client.alnolia.event.presentation.ui.BrandEventActivity;

/**
 * Activity-level injection for BrandEventActivity. AbstractComponent implements it.
 */
public interface BrandEventActivityInjector {
    void injectBrandEventActivity(BrandEventActivity activity);
}
