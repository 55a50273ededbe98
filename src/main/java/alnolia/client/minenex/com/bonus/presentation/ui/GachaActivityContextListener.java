package alnolia.client.minenex.com.bonus.presentation.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

final class GachaActivityContextListener implements ContextListener {
  final GachaActivityBase activity;

  GachaActivityContextListener(GachaActivityBase activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Repeated context notifications are harmless because injectActivity injects at most once.
    activity.injectActivity();
  }
}
