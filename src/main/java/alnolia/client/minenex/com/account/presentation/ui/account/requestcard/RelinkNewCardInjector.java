package alnolia.client.minenex.com.account.presentation.ui.account.requestcard;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Registered by the activity's constructor; every context-available callback is forwarded, and
 * injectActivity keeps injection to once.
 */
final class RelinkNewCardInjector implements ContextListener {
  final RelinkNewCardActivityBase activity;

  RelinkNewCardInjector(RelinkNewCardActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
