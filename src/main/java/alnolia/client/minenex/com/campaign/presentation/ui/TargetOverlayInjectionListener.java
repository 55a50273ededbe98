package alnolia.client.minenex.com.campaign.presentation.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Hands the context-available event to the overlay activity to run its injection.
 */
final class TargetOverlayInjectionListener implements ContextListener {
  final TargetOverlayBaseActivity activity;

  TargetOverlayInjectionListener(TargetOverlayBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
