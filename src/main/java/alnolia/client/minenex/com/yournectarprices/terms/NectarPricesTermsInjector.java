package alnolia.client.minenex.com.yournectarprices.terms;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Injects the activity once a context is available.
 */
final class NectarPricesTermsInjector implements ContextListener {
  final NectarPricesTermsBaseActivity activity;

  NectarPricesTermsInjector(NectarPricesTermsBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
