package alnolia.client.minenex.com.auth.presentation.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Registered by CookieWebViewActivityBase's constructor; forwards context availability to the
 * activity's one-time injection.
 */
final class CookieWebViewActivityContextListener implements ContextListener {
  final CookieWebViewActivityBase activity;

  CookieWebViewActivityContextListener(CookieWebViewActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
