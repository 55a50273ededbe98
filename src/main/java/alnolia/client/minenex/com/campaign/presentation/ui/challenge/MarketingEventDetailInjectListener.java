/*
 * Relays the activity's context-available callback to injectMarketingEventDetailActivity on the
 * held activity, so injection runs when the context is ready. That method's flag turns repeat
 * callbacks into no-ops.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class MarketingEventDetailInjectListener implements OnContextAvailableListener {

  final MarketingEventDetailBaseActivity activity;

  MarketingEventDetailInjectListener(MarketingEventDetailBaseActivity marketingEventDetailBaseActivity) {
    activity = marketingEventDetailBaseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectMarketingEventDetailActivity();
  }
}
