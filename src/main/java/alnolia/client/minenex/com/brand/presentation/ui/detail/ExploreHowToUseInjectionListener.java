/*
 * Passes the context-available event on to injectExploreHowToUseActivity, so the activity
 * injection starts from the listener that ExploreHowToUseBaseActivity registers in its
 * constructor. The Context argument is ignored.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class ExploreHowToUseInjectionListener implements OnContextAvailableListener {
    final ExploreHowToUseBaseActivity activity;

    ExploreHowToUseInjectionListener(ExploreHowToUseBaseActivity exploreHowToUseBaseActivity) {
        this.activity = exploreHowToUseBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectExploreHowToUseActivity();
    }
}
