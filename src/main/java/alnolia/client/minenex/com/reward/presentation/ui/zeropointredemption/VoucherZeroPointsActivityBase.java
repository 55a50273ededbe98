/*
 * Hooks the zero-point voucher analytics activity into Hilt dependency injection. The constructor
 * registers a listener that calls injectActivity when a context is available. That call injects
 * the concrete VoucherZeroPointsActivity from the component of the lazily built
 * ActivityComponentManager. onCreate keeps the SavedStateHandleHolder when the application takes
 * part in Hilt, and onDestroy clears it.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.os.Bundle;

import com.minenex.client.clicks.AnalyticsActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.minenex.client.zeropoints.VoucherZeroPointsActivityInjector;

public abstract class VoucherZeroPointsActivityBase extends AnalyticsActivity implements GeneratedComponentManager {
    /**
     * Null until onCreate runs with an application implementing GeneratedComponentManager, so
     * onDestroy checks before clearing.
     */
    private SavedStateHandleHolder activityComponentManager;
    /**
     * Volatile so the double-checked creation in getComponentManager is seen complete by all
     * threads.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set ahead of the injection call, so repeat callbacks and retries after a failure return
     * early.
     */
    private boolean injected = false;

    VoucherZeroPointsActivityBase() {
        addOnContextAvailableListener(new VoucherZeroPointsContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Both null checks are needed: the outer one skips locking, the inner one prevents two
        // managers under a race.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected final void injectActivity() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((VoucherZeroPointsActivityInjector) generatedComponent()).injectVoucherZeroPointsActivity((VoucherZeroPointsActivity) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder activityComponentHolderCreateHolder = getComponentManager().getSavedStateHandleHolder();
            this.activityComponentManager = activityComponentHolderCreateHolder;
            if (activityComponentHolderCreateHolder.isInvalid()) {
                this.activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.activityComponentManager;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
