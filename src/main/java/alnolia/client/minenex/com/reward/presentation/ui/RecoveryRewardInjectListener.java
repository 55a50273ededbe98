/*
 * Bridges the context-available callback to the recovery-reward base. Once the activity has a
 * Context, it calls injectActivity, which ignores every call after the first.
 */
package alnolia.client.minenex.com.reward.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class RecoveryRewardInjectListener implements OnContextAvailableListener {
  final RecoveryRewardActivityBase activity;

  RecoveryRewardInjectListener(RecoveryRewardActivityBase recoveryRewardActivityBase) {
    this.activity = recoveryRewardActivityBase;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.injectActivity();
  }
}
