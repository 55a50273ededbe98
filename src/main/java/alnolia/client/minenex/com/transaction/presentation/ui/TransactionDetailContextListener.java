/*
 * Calls BaseDetailActivity.inject when the context is available; inject ignores any call after the
 * first.
 */
package alnolia.client.minenex.com.transaction.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TransactionDetailContextListener implements OnContextAvailableListener {
  TransactionDetailContextListener(BaseDetailActivity activity) {
    this.activity = activity;
  }

  final BaseDetailActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
