/*
 * Relays the activity's context-available callback to injectRedemptionsConfirmationActivity on the
 * held activity, so injection runs when the context is ready. That method's flag turns later
 * callbacks into no-ops.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class RedemptionsConfirmationInjectListener implements OnContextAvailableListener {

  final RedemptionsConfirmationBaseActivity activity;

  RedemptionsConfirmationInjectListener(
      RedemptionsConfirmationBaseActivity redemptionsConfirmationBaseActivity) {
    activity = redemptionsConfirmationBaseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectRedemptionsConfirmationActivity();
  }
}
