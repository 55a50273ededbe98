/*
 * Forwards the activity's context-available event to CategoryHiltActivity.injectActivity, so
 * injection runs as soon as a context exists. Its only state is the activity it serves.
 */
package alnolia.client.minenex.com.brand.presentation.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class CategoryHiltActivityListener implements OnContextAvailableListener {
  final CategoryHiltActivity activity;

  CategoryHiltActivityListener(CategoryHiltActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}
