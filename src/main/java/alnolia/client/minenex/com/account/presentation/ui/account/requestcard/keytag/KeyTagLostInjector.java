/*
 * Calls KeyTagLostSuccessActivityBase.injectActivity when a context becomes available and ignores
 * the context value; the activity's injected flag absorbs repeat calls.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class KeyTagLostInjector implements OnContextAvailableListener {
  final KeyTagLostSuccessActivityBase activity;

  KeyTagLostInjector(KeyTagLostSuccessActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
