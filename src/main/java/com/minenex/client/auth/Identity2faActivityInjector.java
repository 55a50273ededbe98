package com.minenex.client.auth;

import alnolia.client.minenex.com.auth.presentation.ui.Identity2faActivity;

/**
 * Activity-level injection for Identity2faActivity. AbstractComponent implements it.
 */
public interface Identity2faActivityInjector {
    void injectIdentity2faActivity(Identity2faActivity activity);
}
