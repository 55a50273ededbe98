/*
 * Hooks a terms-and-conditions offer activity into Hilt dependency injection. A listener
 * registered in the constructor triggers injectActivity when the context becomes available. That
 * call takes the component from the lazily built ActivityComponentManager and injects the concrete
 * TermsAndConditionsOfferRewardActivity. If the application takes part in Hilt, onCreate stores
 * the manager's SavedStateHandleHolder, and onDestroy clears it.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer;

import android.os.Bundle;

import com.minenex.client.clicks.TermsAndConditionsActivity2;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.minenex.client.offerterms.TermsAndConditionsOfferRewardActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TermsAndConditionsOfferActivityBase extends TermsAndConditionsActivity2 implements GeneratedComponentManager {
    /**
     * Stays null unless onCreate ran with an application implementing GeneratedComponentManager,
     * hence the null check in onDestroy.
     */
    private SavedStateHandleHolder activityComponentManager;
    /**
     * Volatile is needed for the double-checked locking below to publish a complete manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so a repeat or a retry after failure returns early.
     */
    private boolean injected = false;

    TermsAndConditionsOfferActivityBase() {
        addOnContextAvailableListener(new TermsAndConditionsOfferContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The fast path skips the lock once the manager exists. The inner check keeps a single
        // instance when two threads race.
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
        // Casting requires the component to implement
        // TermsAndConditionsOfferRewardActivityInjector and this to be a
        // TermsAndConditionsOfferRewardActivity; otherwise ClassCastException is thrown.
        this.injected = true;
        ((TermsAndConditionsOfferRewardActivityInjector) generatedComponent()).injectTermsAndConditionsOfferRewardActivity((TermsAndConditionsOfferRewardActivity) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate for view models Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder activityComponentHolderCreateHolder = getComponentManager().getSavedStateHandleHolder();
            this.activityComponentManager = activityComponentHolderCreateHolder;
            // Extras are supplied only when the holder reports invalid.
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
