/*
 * Relays the activity's context-available callback to injectMarketingEventActivity on the held
 * activity, so injection runs when the context is ready. That method's flag turns repeat callbacks
 * into no-ops.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class MarketingEventInjectListener implements OnContextAvailableListener {

  final MarketingEventBaseActivity activity;

  MarketingEventInjectListener(MarketingEventBaseActivity marketingEventBaseActivity) {
    activity = marketingEventBaseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMarketingEventActivity();
  }
}
