/*
 * Hooks LandingActivity into Hilt injection. The constructor registers a LandingContextListener
 * that calls injectActivity once a context is available, and injectActivity obtains the component
 * through the lazily built ActivityComponentManager. onCreate and onDestroy set up and clear the
 * SavedStateHandleHolder that Hilt view models draw on.
 */
package com.minenex.client.alnolia.landing.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.AnalyticsActivity;
import com.minenex.client.landinganim.LandingActivityInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class LandingBaseActivity extends AnalyticsActivity implements GeneratedComponentManager {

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

    LandingBaseActivity() {
        addOnContextAvailableListener(new LandingContextListener(this));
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
            // The cast throws ClassCastException unless this object is a LandingActivity.
            injected = true;
            ((LandingActivityInjector) generatedComponent()).injectLandingActivity((LandingActivity) this);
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
