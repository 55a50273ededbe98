/*
 * Forwards context availability to ReplaceCardSuccessActivityBase.injectActivity and ignores the
 * passed context; the activity's injected flag turns any repeated notification into a no-op.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class ReplaceCardInjector implements OnContextAvailableListener {
  final ReplaceCardSuccessActivityBase activity;

  ReplaceCardInjector(ReplaceCardSuccessActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
