package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Hands the context-available callback to the owning activity, which then runs its one-time member
 * injection.
 */
final class ExploreDetailInjectionListener implements ContextListener {
    final ExploreDetailBaseActivity activity;

    ExploreDetailInjectionListener(ExploreDetailBaseActivity exploreDetailBaseActivity) {
        this.activity = exploreDetailBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectExploreDetailActivity();
    }
}
