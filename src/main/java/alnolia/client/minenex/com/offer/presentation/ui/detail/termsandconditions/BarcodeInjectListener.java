package alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Forwards the activity's context-available callback to injectActivity. Only the first call there
 * injects.
 */
final class BarcodeInjectListener
        implements ContextListener {
    final BarcodeActivityBase activity;

    BarcodeInjectListener(BarcodeActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is not used. The listener only triggers injection.
        activity.injectActivity();
    }
}
