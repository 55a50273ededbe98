package alnolia.client.minenex.com.campaign.presentation.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Relays the context-available callback so the opt-in activity injects its members.
 */
final class MarketingOptInInjectionListener implements ContextListener {
  final MarketingOptInBaseActivity activity;

  MarketingOptInInjectionListener(MarketingOptInBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
