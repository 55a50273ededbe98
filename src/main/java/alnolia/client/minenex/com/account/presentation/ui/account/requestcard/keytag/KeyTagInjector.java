/*
 * Relays context availability to KeyTagSuccessActivityBase.injectActivity and discards the
 * context; the activity's injected flag makes later relays do nothing.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class KeyTagInjector implements OnContextAvailableListener {
  final KeyTagSuccessActivityBase activity;

  KeyTagInjector(KeyTagSuccessActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
