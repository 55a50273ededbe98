/*
 * Passes the activity's context-available event to the base activity, which performs its one-time
 * Hilt member injection.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class DebugActivityContextListener implements OnContextAvailableListener {
  final DebugActivityBase activity;

  DebugActivityContextListener(DebugActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
