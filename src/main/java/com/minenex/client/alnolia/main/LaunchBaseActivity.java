/*
 * Connects LaunchActivity to Hilt injection. A LaunchContextListener, registered in the
 * constructor, calls injectActivity when the context becomes available, which reaches the
 * component through a lazily created ActivityComponentManager. onCreate fetches and prepares the
 * SavedStateHandleHolder used by Hilt view models, and onDestroy clears it.
 */
package com.minenex.client.alnolia.main;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.AnalyticsActivity;
import com.minenex.client.component.LaunchActivityInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class LaunchBaseActivity extends AnalyticsActivity implements GeneratedComponentManager {

    /**
     * Created on first access inside componentManagerLock; volatile so a thread reading it outside
     * the lock sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder viewModelComponentHolder;
    /**
     * Ensures injection runs at most once per activity instance.
     */
    private boolean injected = false;

    LaunchBaseActivity() {
        addOnContextAvailableListener(new LaunchContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second null check under the lock prevents two racing threads from each creating
                // a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected final void injectActivity() {
        if (!injected) {
            // The cast throws ClassCastException unless this object is a LaunchActivity.
            injected = true;
            ((LaunchActivityInjector) generatedComponent()).inject((LaunchActivity) this);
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
            // Extras go in only when the holder is invalid; the holder remains null if the
            // application isn't a GeneratedComponentManager, so onDestroy checks it.
            if (viewModelComponentHolder.isInvalid()) viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (viewModelComponentHolder != null) viewModelComponentHolder.clear();
    }
}
