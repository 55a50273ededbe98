package alnolia.client.minenex.com.yournectarprices.list.presentation;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Injects the activity once a context is available.
 */
final class NectarPricesListInjector implements ContextListener {
  final NectarPricesListBaseActivity activity;

  NectarPricesListInjector(NectarPricesListBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
