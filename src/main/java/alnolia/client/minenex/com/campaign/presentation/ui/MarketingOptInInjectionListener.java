/*
 * Calls MarketingOptInBaseActivity.inject() when the activity's context becomes available; the
 * passed context itself is not used.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class MarketingOptInInjectionListener implements OnContextAvailableListener {
  final MarketingOptInBaseActivity activity;

  MarketingOptInInjectionListener(MarketingOptInBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
