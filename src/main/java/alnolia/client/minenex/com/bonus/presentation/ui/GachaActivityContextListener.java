/*
 * Forwards the context-available callback to GachaActivityBase.injectActivity; the base class
 * registers one in its constructor.
 */
package alnolia.client.minenex.com.bonus.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class GachaActivityContextListener implements OnContextAvailableListener {
  final GachaActivityBase activity;

  GachaActivityContextListener(GachaActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
