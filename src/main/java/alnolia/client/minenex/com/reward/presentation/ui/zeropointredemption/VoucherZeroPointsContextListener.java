/*
 * Forwards the context-available callback to the voucher activity base, which injects at most
 * once.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class VoucherZeroPointsContextListener implements OnContextAvailableListener {
    final VoucherZeroPointsActivityBase activity;

    VoucherZeroPointsContextListener(VoucherZeroPointsActivityBase activityBase) {
        this.activity = activityBase;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
