/*
 * Connects the list activity's context-available event to its one-time injection by forwarding
 * each callback to injectActivity, whose own flag stops repeat injections.
 */
package alnolia.client.minenex.com.yournectarprices.list.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once a context is available.
 */
final class NectarPricesListInjector implements OnContextAvailableListener {
  final NectarPricesListBaseActivity activity;

  NectarPricesListInjector(NectarPricesListBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
