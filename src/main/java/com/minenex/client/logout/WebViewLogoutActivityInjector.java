/*
 * Declares a single method that takes a WebViewLogoutActivity as its only argument.
 */
package com.minenex.client.logout;

import com.minenex.client.alnolia.auth.presentation.ui.WebViewLogoutActivity;

public interface WebViewLogoutActivityInjector {
    void injectWebViewLogoutActivity(WebViewLogoutActivity activity);
}
