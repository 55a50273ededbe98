/*
 * Passes the activity's context-available event on to SpendHiltActivity.injectActivity, so
 * injection runs once a context exists. It holds only that activity.
 */
package alnolia.client.minenex.com.brand.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SpendHiltActivityListener implements OnContextAvailableListener {
  final SpendHiltActivity activity;

  SpendHiltActivityListener(SpendHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
