package com.minenex.client.debug;

import alnolia.client.minenex.com.account.presentation.ui.debug.DebugActivity;

/**
 * Activity-level injection for DebugActivity. AbstractComponent implements it.
 */
public interface DebugActivityInjector {
    void injectDebugActivity(DebugActivity activity);
}
