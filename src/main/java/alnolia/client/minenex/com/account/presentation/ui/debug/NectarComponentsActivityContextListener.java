/*
 * Calls inject() on its base activity when the context becomes available, which starts that
 * activity's one-time Hilt member injection.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class NectarComponentsActivityContextListener implements OnContextAvailableListener {
  final NectarComponentsActivityBase activity;

  NectarComponentsActivityContextListener(NectarComponentsActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
