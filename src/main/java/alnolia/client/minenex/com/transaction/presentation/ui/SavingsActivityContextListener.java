/*
 * Bridges the context-available event to BaseScreenActivity.inject, which guards itself against
 * running twice.
 */
package alnolia.client.minenex.com.transaction.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SavingsActivityContextListener implements OnContextAvailableListener {
  SavingsActivityContextListener(BaseScreenActivity activity) {
    this.activity = activity;
  }

  final BaseScreenActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
