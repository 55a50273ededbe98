/*
 * Forwards the context-available callback to the base activity's inject(), which performs its
 * one-time Hilt member injection.
 */
package alnolia.client.minenex.com.auth.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class CookieWebViewActivityContextListener implements OnContextAvailableListener {
  final CookieWebViewActivityBase activity;

  CookieWebViewActivityContextListener(CookieWebViewActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
