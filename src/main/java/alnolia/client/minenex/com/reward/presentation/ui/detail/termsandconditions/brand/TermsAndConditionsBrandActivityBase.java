/*
 * Hooks a terms-and-conditions activity into Hilt dependency injection. The constructor registers
 * a listener that calls injectActivity once a context is available. That call gets the activity
 * component from the lazily built ActivityComponentManager and injects the concrete
 * TermsAndConditionsBrandRewardActivity. When the application takes part in Hilt, onCreate keeps
 * the manager's SavedStateHandleHolder, and onDestroy clears it. View models come from a Hilt
 * factory that wraps the superclass default.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand;

import android.os.Bundle;

import com.minenex.client.rewardterms.TermsAndConditionsBrandRewardActivityInjector;
import com.minenex.client.clicks.TermsAndConditionsActivity2;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class TermsAndConditionsBrandActivityBase extends TermsAndConditionsActivity2 implements GeneratedComponentManager {
    /**
     * Set in onCreate only when the application implements GeneratedComponentManager. Otherwise it
     * stays null, which is why onDestroy checks it before clearing.
     */
    private SavedStateHandleHolder activityComponentManager;
    /**
     * Volatile so the double-checked locking in getComponentManager hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stops a second injection. It is set before the injection call, so an injection that throws
     * is not tried again on a later callback.
     */
    private boolean injected = false;

    TermsAndConditionsBrandActivityBase() {
        // Each instance registers its own listener, and that listener only forwards to
        // injectActivity.
        addOnContextAvailableListener(new TermsAndConditionsBrandContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The lock is taken only while no manager exists. The second check inside it stops two
        // racing threads from each building one.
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
        // Both casts throw ClassCastException unless the component implements
        // TermsAndConditionsBrandRewardActivityInjector and this is a TermsAndConditionsBrandRewardActivity.
        this.injected = true;
        ((TermsAndConditionsBrandRewardActivityInjector) generatedComponent()).injectTermsAndConditionsBrandRewardActivity((TermsAndConditionsBrandRewardActivity) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models the Hilt factory does not handle fall back to the superclass factory passed
        // here.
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
            // Only a holder that reports invalid gets the activity's default view-model creation
            // extras. A valid holder keeps what it already has.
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
