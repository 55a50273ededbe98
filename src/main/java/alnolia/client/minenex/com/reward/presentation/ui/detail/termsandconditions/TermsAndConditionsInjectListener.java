/*
 * Bridges the context-available callback to the terms-and-conditions base. As soon as the activity
 * has a Context, it calls injectActivity, which injects on the first call only and ignores later
 * calls.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class TermsAndConditionsInjectListener implements OnContextAvailableListener {
  final TermsAndConditionsActivityBase activity;

  TermsAndConditionsInjectListener(TermsAndConditionsActivityBase termsAndConditionsActivityBase) {
    this.activity = termsAndConditionsActivityBase;
  }

  @Override
  public final void onContextAvailable(Context context) {
    this.activity.injectActivity();
  }
}
