package com.minenex.client.auth;

import alnolia.client.minenex.com.auth.presentation.ui.CookieWebViewActivity;

/**
 * Activity-level injection for CookieWebViewActivity. AbstractComponent implements it.
 */
public interface CookieWebViewActivityInjector {
    void injectCookieWebViewActivity(CookieWebViewActivity activity);
}
