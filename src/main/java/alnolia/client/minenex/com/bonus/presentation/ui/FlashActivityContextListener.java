package alnolia.client.minenex.com.bonus.presentation.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

final class FlashActivityContextListener implements ContextListener {
  final FlashActivityBase activity;

  FlashActivityContextListener(FlashActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Repeated context notifications are harmless because injectActivity injects at most once.
    activity.injectActivity();
  }
}
