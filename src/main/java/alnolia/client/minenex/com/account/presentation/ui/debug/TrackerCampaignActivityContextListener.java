/*
 * Forwards the context-available event to the base activity's inject(), so Hilt member injection
 * happens once the activity has a context.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TrackerCampaignActivityContextListener implements OnContextAvailableListener {
  final TrackerCampaignActivityBase activity;

  TrackerCampaignActivityContextListener(TrackerCampaignActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
