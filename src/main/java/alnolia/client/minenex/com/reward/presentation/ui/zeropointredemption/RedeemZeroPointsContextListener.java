package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Relays the context-available callback so the zero-points redemption activity is injected once.
 */
final class RedeemZeroPointsContextListener implements ContextListener {
    final RedeemZeroPointsActivityBase activity;

    RedeemZeroPointsContextListener(RedeemZeroPointsActivityBase activityBase) {
        this.activity = activityBase;
    }

    @Override // com.minenex.client.context.ContextListener
    public final void onContextAvailable(Context context) {
        this.activity.injectActivity();
    }
}
