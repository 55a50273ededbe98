/*
 * Forwards the activity's context-available callback to injectExploreDetailActivity, so member
 * injection starts from the listener registered in ExploreDetailBaseActivity's constructor. The
 * Context argument is not used.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class ExploreDetailInjectionListener implements OnContextAvailableListener {
    final ExploreDetailBaseActivity activity;

    ExploreDetailInjectionListener(ExploreDetailBaseActivity exploreDetailBaseActivity) {
        this.activity = exploreDetailBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectExploreDetailActivity();
    }
}
