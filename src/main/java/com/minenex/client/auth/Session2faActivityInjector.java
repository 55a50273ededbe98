package com.minenex.client.auth;

import alnolia.client.minenex.com.auth.presentation.ui.Session2faActivity;

/**
 * Activity-level injection for Session2faActivity. AbstractComponent implements it.
 */
public interface Session2faActivityInjector {
    void injectSession2faActivity(Session2faActivity activity);
}
