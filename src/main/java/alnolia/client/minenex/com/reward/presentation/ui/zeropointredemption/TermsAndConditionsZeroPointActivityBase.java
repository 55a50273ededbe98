/*
 * Hooks the zero-point terms-and-conditions activity into Hilt dependency injection. A listener
 * added in the constructor calls injectActivity once the context is available. That call pulls the
 * component from the lazily built ActivityComponentManager and injects the concrete
 * TermsAndConditionsZeroPointActivity. If the application takes part in Hilt, onCreate keeps the
 * manager's SavedStateHandleHolder, and onDestroy clears it.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.os.Bundle;

import com.minenex.client.clicks.TermsAndConditionsActivity2;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.minenex.client.zeropoints.TermsAndConditionsZeroPointActivityInjector;

public abstract class TermsAndConditionsZeroPointActivityBase extends TermsAndConditionsActivity2 implements GeneratedComponentManager {
    /**
     * Assigned only in onCreate and only for an application implementing
     * GeneratedComponentManager, which is why onDestroy checks for null.
     */
    private SavedStateHandleHolder activityComponentManager;
    /**
     * Volatile makes the double-checked locking in getComponentManager publish a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injection call, so an injection that throws is not attempted a second time.
     */
    private boolean injected = false;

    TermsAndConditionsZeroPointActivityBase() {
        addOnContextAvailableListener(new TermsAndConditionsZeroPointContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check avoids synchronizing once the manager exists. The locked check keeps
        // exactly one instance under a race.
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
        // The casts require a component implementing TermsAndConditionsZeroPointActivityInjector and a
        // concrete TermsAndConditionsZeroPointActivity.
        this.injected = true;
        ((TermsAndConditionsZeroPointActivityInjector) generatedComponent()).injectTermsAndConditionsZeroPointActivity((TermsAndConditionsZeroPointActivity) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and hands the rest to the superclass factory.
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
            // Only when the holder reports invalid does it receive the activity's default
            // view-model creation extras.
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
