/*
 * Forwards the context-available callback to the held activity's inject method, so injection runs
 * once the context exists.
 */
package alnolia.client.minenex.com.transaction.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class DigitalReceiptsContextListener implements OnContextAvailableListener {
  DigitalReceiptsContextListener(TransactionDetailDigitalReceiptsBaseActivity activity) {
    this.activity = activity;
  }

  final TransactionDetailDigitalReceiptsBaseActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
