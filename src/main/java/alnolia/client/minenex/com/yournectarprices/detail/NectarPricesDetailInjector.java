package alnolia.client.minenex.com.yournectarprices.detail;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Injects the activity once a context is available.
 */
final class NectarPricesDetailInjector implements ContextListener {
  final NectarPricesDetailBaseActivity activity;

  NectarPricesDetailInjector(NectarPricesDetailBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
