package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Created by the activity's constructor; forwards every context-available callback, and
 * injectActivity makes sure injection happens once.
 */
final class KeyTagInjector implements ContextListener {
  final KeyTagSuccessActivityBase activity;

  KeyTagInjector(KeyTagSuccessActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
