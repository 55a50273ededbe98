/*
 * Connects the detail activity's context-available event to its one-time injection by forwarding
 * each callback to injectActivity, whose own flag stops repeat injections.
 */
package alnolia.client.minenex.com.yournectarprices.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once a context is available.
 */
final class NectarPricesDetailInjector implements OnContextAvailableListener {
  final NectarPricesDetailBaseActivity activity;

  NectarPricesDetailInjector(NectarPricesDetailBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
