/*
 * Relays the activity's context-available callback to injectCampaignSummaryActivity on the held
 * activity, so injection runs when the context is ready. That method's flag turns repeat callbacks
 * into no-ops.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class CampaignSummaryInjectListener implements OnContextAvailableListener {

  final CampaignSummaryBaseActivity activity;

  CampaignSummaryInjectListener(CampaignSummaryBaseActivity campaignSummaryBaseActivity) {
    activity = campaignSummaryBaseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectCampaignSummaryActivity();
  }
}
