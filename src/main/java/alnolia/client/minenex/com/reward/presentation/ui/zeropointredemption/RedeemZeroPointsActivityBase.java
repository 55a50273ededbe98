/*
 * Hooks a zero-point redemption message activity into Hilt dependency injection. The constructor's
 * listener calls injectActivity when a context is available, and that call injects the concrete
 * RedeemZeroPointsActivity from the lazily built ActivityComponentManager's component. onCreate
 * keeps the SavedStateHandleHolder when the application takes part in Hilt, and onDestroy clears
 * it.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.os.Bundle;

import com.minenex.client.clicks.MessageActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.minenex.client.zeropoints.RedeemZeroPointsActivityInjector;

public abstract class RedeemZeroPointsActivityBase extends MessageActivity implements GeneratedComponentManager {
    /**
     * Null unless onCreate found an application implementing GeneratedComponentManager, so
     * onDestroy guards it.
     */
    private SavedStateHandleHolder activityComponentManager;
    /**
     * Volatile so the double-checked creation below publishes a fully built manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so neither a second callback nor a failed attempt injects again.
     */
    private boolean injected = false;

    RedeemZeroPointsActivityBase() {
        addOnContextAvailableListener(new RedeemZeroPointsContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The second null check inside the lock keeps racing threads from building two managers.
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
        ((RedeemZeroPointsActivityInjector) generatedComponent()).injectRedeemZeroPointsActivity((RedeemZeroPointsActivity) this);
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
            // An invalid holder is given the default view-model creation extras; a valid one is
            // left as is.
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
