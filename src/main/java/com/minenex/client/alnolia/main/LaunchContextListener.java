/*
 * Forwards the androidx context-available callback to injectActivity on its LaunchBaseActivity;
 * the context argument is ignored, and the activity's constructor registers this listener.
 */
package com.minenex.client.alnolia.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class LaunchContextListener implements OnContextAvailableListener {
  final LaunchBaseActivity activity;

  LaunchContextListener(LaunchBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
