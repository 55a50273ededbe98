/*
 * Injects a DeepLinkDispatcherActivity through its activity component once a context is available,
 * and ties view model creation to that component. DeepLinkDispatcherContextListener is the hook:
 * the constructor registers it, and it calls injectDeepLinkDispatcherActivity. onCreate sets up
 * the saved-state holder, which onDestroy clears.
 */
package com.minenex.client.alnolia.deeplink;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.clicks.AnalyticsActivity;

/**
 * Base class for DeepLinkDispatcherActivity. It lazily creates the component manager and injects
 * the activity only once.
 */
public abstract class DeepLinkDispatcherBaseActivity extends AnalyticsActivity implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Null unless onCreate found an Application that is a component manager.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder ownerHelper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate for the Hilt factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns immediately after the first call.
     */
    protected final void injectDeepLinkDispatcherActivity() {
        if (this.injected) {
            return;
        }
        // Marked before the component cast, which throws ClassCastException unless the concrete
        // class is DeepLinkDispatcherActivity.
        this.injected = true;
        ((DeepLinkDispatcherInjector) generatedComponent()).injectDeepLinkDispatcherActivity((DeepLinkDispatcherActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
            this.ownerHelper = holder;
            // An invalid holder receives this activity's default view model creation extras.
            if (holder.isInvalid()) {
                this.ownerHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.ownerHelper;
        // Skipped when onCreate never created a holder.
        if (holder != null) {
            holder.clear();
        }
    }

    DeepLinkDispatcherBaseActivity() {
        // Registered in the constructor so it is in place before super.onCreate dispatches context
        // availability.
        addOnContextAvailableListener(new DeepLinkDispatcherContextListener(this));
    }
}
