/*
 * Forwards context availability to RelinkNewCardActivityBase.injectActivity and ignores the
 * context itself; the activity's injected flag makes repeat calls do nothing.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class RelinkNewCardInjector implements OnContextAvailableListener {
  final RelinkNewCardActivityBase activity;

  RelinkNewCardInjector(RelinkNewCardActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
