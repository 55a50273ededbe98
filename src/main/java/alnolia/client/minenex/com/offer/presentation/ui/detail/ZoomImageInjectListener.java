/*
 * Hands the context-available callback to ZoomImageActivityBase.injectActivity, which performs the
 * injection once; the supplied context is ignored.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class ZoomImageInjectListener implements OnContextAvailableListener {
    final ZoomImageActivityBase activity;
    ZoomImageInjectListener(ZoomImageActivityBase activity) {
      this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      activity.injectActivity();
    }
}
