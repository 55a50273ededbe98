/*
 * Hooks UpgradeActivity into Hilt injection. The constructor registers an UpgradeContextListener
 * that calls injectActivity once a context is available, and injectActivity reaches the component
 * through a lazily built ActivityComponentManager. onCreate fetches and prepares the
 * SavedStateHandleHolder that Hilt view models draw on, and onDestroy clears it.
 */
package com.minenex.client.alnolia.upgrade.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.AnalyticsActivity;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.upgrade.UpgradeActivityInjector;

public abstract class UpgradeBaseActivity extends AnalyticsActivity implements GeneratedComponentManager {

    /**
     * Built on first use under componentManagerLock; volatile so threads that skip the lock see a
     * complete manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to at most one run per activity instance.
     */
    private boolean injected = false;
    private SavedStateHandleHolder viewModelComponentHolder;

    UpgradeBaseActivity() {
        addOnContextAvailableListener(new UpgradeContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock so two threads that both saw null don't create two
                // managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected final void injectActivity() {
        if (!injected) {
            // The cast throws ClassCastException unless this object is an UpgradeActivity.
            injected = true;
            ((UpgradeActivityInjector) generatedComponent()).injectUpgradeActivity((UpgradeActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component of this activity.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder is invalid; the holder stays null when the
            // application isn't a GeneratedComponentManager, hence the check in onDestroy.
            if (viewModelComponentHolder.isInvalid()) viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (viewModelComponentHolder != null) viewModelComponentHolder.clear();
    }
}
