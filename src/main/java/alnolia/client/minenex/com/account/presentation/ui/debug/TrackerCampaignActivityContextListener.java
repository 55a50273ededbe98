package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Created in TrackerCampaignActivityBase's constructor; triggers the activity's injection when a
 * context is available.
 */
final class TrackerCampaignActivityContextListener implements ContextListener {
  final TrackerCampaignActivityBase activity;

  TrackerCampaignActivityContextListener(TrackerCampaignActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
