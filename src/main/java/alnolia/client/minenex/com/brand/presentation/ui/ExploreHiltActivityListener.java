package alnolia.client.minenex.com.brand.presentation.ui;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * This is registered from the activity constructor. Every context-available event asks for
 * injection, which the activity performs at most once.
 */
final class ExploreHiltActivityListener implements ContextListener {
  final ExploreHiltActivity activity;

  ExploreHiltActivityListener(ExploreHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
