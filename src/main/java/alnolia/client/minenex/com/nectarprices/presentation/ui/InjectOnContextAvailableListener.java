/*
 * Relays the context-available callback to BaseActivity.injectActivity, whose flag limits
 * injection to one run however often the callback fires.
 */
package alnolia.client.minenex.com.nectarprices.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class InjectOnContextAvailableListener implements OnContextAvailableListener {

  final BaseActivity activity;

  InjectOnContextAvailableListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
