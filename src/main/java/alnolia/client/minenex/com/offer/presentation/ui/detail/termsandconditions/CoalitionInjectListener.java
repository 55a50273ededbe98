package alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the context-available callback to injectActivity, where every call after the first
 * returns early.
 */
final class CoalitionInjectListener
        implements OnContextAvailableListener {
    final CoalitionActivityBase activity;

    CoalitionInjectListener(CoalitionActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is ignored. The callback only starts injection.
        activity.injectActivity();
    }
}
