/*
 * Passes the context-available callback to the redeem zero points activity base, where injection
 * runs at most once.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class RedeemZeroPointsContextListener implements OnContextAvailableListener {
    final RedeemZeroPointsActivityBase activity;

    RedeemZeroPointsContextListener(RedeemZeroPointsActivityBase activityBase) {
        this.activity = activityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
