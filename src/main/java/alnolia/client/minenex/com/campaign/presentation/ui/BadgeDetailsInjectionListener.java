/*
 * Forwards the context-available callback to the held activity's inject() and ignores the context.
 * The activity registers this listener in its constructor, and inject()'s flag makes repeated
 * calls do nothing.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class BadgeDetailsInjectionListener implements OnContextAvailableListener {
  final BadgeDetailsBaseActivity activity;

  BadgeDetailsInjectionListener(BadgeDetailsBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
