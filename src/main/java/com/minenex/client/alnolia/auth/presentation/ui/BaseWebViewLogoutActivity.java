/*
 * Injects a WebViewLogoutActivity through the activity component the first time its context
 * becomes available, and ties the view model factory and saved-state holder to that component. The
 * component manager is built lazily under a lock and then reused; the holder is set in onCreate
 * and cleared in onDestroy.
 */
package com.minenex.client.alnolia.auth.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.AnalyticsActivity;
import com.minenex.client.logout.WebViewLogoutActivityInjector;
import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt-style base of WebViewLogoutActivity: the activity component injects it through
 * WebViewLogoutActivityInjector once a Context is available.
 */
public abstract class BaseWebViewLogoutActivity extends AnalyticsActivity implements GeneratedComponentManager {

    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder viewModelComponentHolder;
    private boolean injected = false;

    BaseWebViewLogoutActivity() {
        // ComponentActivity fires this listener from inside super.onCreate, so subclass fields are
        // injected before the rest of onCreate runs.
        addOnContextAvailableListener(context -> injectActivity());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected final void injectActivity() {
        if (!injected) {
            // Set first so that a second context dispatch does not inject again; the cast throws
            // ClassCastException unless the subclass is WebViewLogoutActivity.
            injected = true;
            ((WebViewLogoutActivityInjector) generatedComponent()).injectWebViewLogoutActivity((WebViewLogoutActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an Application that is itself a component manager gets a holder; otherwise
        // viewModelComponentHolder stays null and onDestroy skips clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default creation extras.
            if (viewModelComponentHolder.isInvalid()) viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelComponentHolder != null) viewModelComponentHolder.clear();
    }
}
