package alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Passes the context-available callback on to injectActivity, which only injects on its first
 * call.
 */
final class PianoInjectListener
        implements OnContextAvailableListener {
    final PianoActivityBase activity;

    PianoInjectListener(PianoActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The supplied context is unused here. Only injection is triggered.
        activity.injectActivity();
    }
}
