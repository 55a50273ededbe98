package com.minenex.client.tracking

/** Injected into the log-out web view (WebViewLogoutActivity); nothing is called on it. */
class WebViewTracker
