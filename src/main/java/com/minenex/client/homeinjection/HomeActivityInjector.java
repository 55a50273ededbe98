package com.minenex.client.homeinjection;

import com.minenex.client.alnolia.home.ui.HomeActivity;

/**
 * Activity-level injection for HomeActivity. AbstractComponent implements it.
 */
public interface HomeActivityInjector {
    void injectHomeActivity(HomeActivity activity);
}
