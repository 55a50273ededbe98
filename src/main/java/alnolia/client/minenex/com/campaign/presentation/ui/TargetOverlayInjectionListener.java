/*
 * Calls TargetOverlayBaseActivity.inject() when the context becomes available and ignores the
 * context; inject()'s guard keeps repeat calls harmless.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TargetOverlayInjectionListener implements OnContextAvailableListener {
  final TargetOverlayBaseActivity activity;

  TargetOverlayInjectionListener(TargetOverlayBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
