/*
 * Forwards the androidx context-available callback to injectActivity on its UpgradeBaseActivity;
 * the context argument is ignored, and the activity's constructor registers this listener.
 */
package com.minenex.client.alnolia.upgrade.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class UpgradeContextListener implements OnContextAvailableListener {
  final UpgradeBaseActivity activity;

  UpgradeContextListener(UpgradeBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
