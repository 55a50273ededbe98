package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Listener registered by DebugActivityBase's constructor; when the context becomes available it
 * runs the activity's injection.
 */
final class DebugActivityContextListener implements ContextListener {
  final DebugActivityBase activity;

  DebugActivityContextListener(DebugActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
