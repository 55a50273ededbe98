package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Registered by NectarComponentsActivityBase's constructor; forwards context availability to the
 * activity's one-time injection.
 */
final class NectarComponentsActivityContextListener implements ContextListener {
  final NectarComponentsActivityBase activity;

  NectarComponentsActivityContextListener(NectarComponentsActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
