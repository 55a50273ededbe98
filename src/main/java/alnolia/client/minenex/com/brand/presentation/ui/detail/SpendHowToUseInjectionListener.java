/*
 * Sends the context-available callback to injectSpendHowToUseActivity, so injection is triggered
 * by the listener that SpendHowToUseBaseActivity registers during construction. The supplied
 * Context is not read.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SpendHowToUseInjectionListener implements OnContextAvailableListener {
    final SpendHowToUseBaseActivity activity;

    SpendHowToUseInjectionListener(SpendHowToUseBaseActivity spendHowToUseBaseActivity) {
        this.activity = spendHowToUseBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectSpendHowToUseActivity();
    }
}
