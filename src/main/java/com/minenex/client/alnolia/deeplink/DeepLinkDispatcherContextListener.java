/*
 * Context-available callback that injects the DeepLinkDispatcherBaseActivity it holds, once the
 * activity's context is available.
 */
package com.minenex.client.alnolia.deeplink;

import android.content.Context;

final class DeepLinkDispatcherContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    final DeepLinkDispatcherBaseActivity activity;

    DeepLinkDispatcherContextListener(DeepLinkDispatcherBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectDeepLinkDispatcherActivity();
    }
}
