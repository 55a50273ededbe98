package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.content.Context;

import com.minenex.client.context.ContextListener;

/**
 * Relays the context-available callback to the owning activity so its members get injected once.
 */
final class SpendHowToUseInjectionListener implements ContextListener {
    final SpendHowToUseBaseActivity activity;

    SpendHowToUseInjectionListener(SpendHowToUseBaseActivity spendHowToUseBaseActivity) {
        this.activity = spendHowToUseBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectSpendHowToUseActivity();
    }
}
