package alnolia.client.minenex.com.nectarprices.presentation.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Defers injection until the activity's context exists; injectActivity itself ignores repeat
 * calls.
 */
final class InjectOnContextAvailableListener implements ContextListener {

  final BaseActivity activity;

  InjectOnContextAvailableListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
