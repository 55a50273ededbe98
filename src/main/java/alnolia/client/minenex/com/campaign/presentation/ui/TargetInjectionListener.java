/*
 * Passes the context-available event to TargetBaseActivity.inject(). The context argument is
 * unused, and repeat events do nothing because of inject()'s flag.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TargetInjectionListener implements OnContextAvailableListener {
  final TargetBaseActivity activity;

  TargetInjectionListener(TargetBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
