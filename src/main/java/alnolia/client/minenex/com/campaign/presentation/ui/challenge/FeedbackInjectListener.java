/*
 * Relays the activity's context-available callback to injectFeedbackActivity on the held activity,
 * so injection runs once the context is ready.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class FeedbackInjectListener implements OnContextAvailableListener {

  final FeedbackBaseActivity activity;

  FeedbackInjectListener(FeedbackBaseActivity feedbackBaseActivity) {
    activity = feedbackBaseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectFeedbackActivity();
  }
}
