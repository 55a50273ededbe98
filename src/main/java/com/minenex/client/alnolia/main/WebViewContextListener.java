/*
 * Forwards the androidx context-available callback to injectActivity on its WebViewBaseActivity;
 * the context argument is ignored, and the activity's constructor registers this listener.
 */
package com.minenex.client.alnolia.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class WebViewContextListener implements OnContextAvailableListener {
  final WebViewBaseActivity activity;

  WebViewContextListener(WebViewBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
