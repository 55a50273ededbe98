/*
 * Member-injection entry point that a component implements for WebViewActivity.
 */
package com.minenex.client.component;

import com.minenex.client.alnolia.main.WebViewActivity;

public interface WebViewInjector {
    void inject(WebViewActivity webViewActivity);
}
