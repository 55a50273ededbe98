package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Registered by the activity's constructor; forwards each context-available callback, and
 * injectActivity keeps injection to a single run.
 */
final class ReplaceCardInjector implements ContextListener {
  final ReplaceCardSuccessActivityBase activity;

  ReplaceCardInjector(ReplaceCardSuccessActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
