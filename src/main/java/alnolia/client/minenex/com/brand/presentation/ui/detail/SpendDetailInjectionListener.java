/*
 * Relays the context-available callback to injectSpendDetailActivity, which ties member injection
 * to the listener added in SpendDetailBaseActivity's constructor. The Context parameter goes
 * unused.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class SpendDetailInjectionListener implements OnContextAvailableListener {
    final SpendDetailBaseActivity activity;

    SpendDetailInjectionListener(SpendDetailBaseActivity spendDetailBaseActivity) {
        this.activity = spendDetailBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectSpendDetailActivity();
    }
}
