/*
 * Forwards the context-available callback to ReadyToPlayActivityBase.injectActivity; the base
 * class registers one in its constructor.
 */
package alnolia.client.minenex.com.bonus.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class ReadyToPlayActivityContextListener implements OnContextAvailableListener {
  final ReadyToPlayActivityBase activity;

  ReadyToPlayActivityContextListener(ReadyToPlayActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
