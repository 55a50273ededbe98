/*
 * Forwards the androidx context-available callback to injectActivity on its LandingBaseActivity;
 * the context argument is ignored, and the activity's constructor registers this listener.
 */
package com.minenex.client.alnolia.landing.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class LandingContextListener implements OnContextAvailableListener {
  final LandingBaseActivity activity;

  LandingContextListener(LandingBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
