/*
 * Calls inject() on its base activity when the context becomes available, starting that activity's
 * one-time Hilt member injection.
 */
package alnolia.client.minenex.com.auth.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class Session2faActivityContextListener implements OnContextAvailableListener {
  final Session2faActivityBase activity;

  Session2faActivityContextListener(Session2faActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
