/*
 * Base activity that wires injection into OfferEventActivity. The constructor registers an
 * OfferContextListener, whose callback runs injectActivity. That method gets the component through
 * generatedComponent, and getComponentManager builds the manager lazily under componentLock.
 * onCreate stores the manager's saved-state holder when the application is a component manager,
 * and onDestroy clears that holder.
 */
package com.minenex.client.alnolia.event.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.eventinjection.OfferEventActivityInjector;
import com.minenex.client.clicks.BindingActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseOfferEventActivity extends BindingActivity implements GeneratedComponentManager {
    private final Object componentLock;
    /**
     * volatile so a thread passing the first null check without the lock reads a completely
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected;
    private SavedStateHandleHolder viewModelHandle;

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking so the manager is created only once
        if (componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager;
    }

    protected final void injectActivity() {
            // Casting to OfferEventActivity requires that subclass; any other subclass fails with
            // ClassCastException.
            if (!injected) {
                // Marked before the inject call, so repeated context callbacks cannot inject
                // twice.
                injected = true;
                ((OfferEventActivityInjector) generatedComponent()).injectOfferEventActivity((OfferEventActivity) this);
            }
        }

    BaseOfferEventActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The listener holds this activity, and its context-available callback is what triggers
        // injection.
        addOnContextAvailableListener(new OfferContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory as a delegate so ViewModels can come from the injection
        // graph.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a component manager, viewModelHandle stays null and no
        // holder is kept.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHandle = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets the default creation extras; one that is already valid
            // keeps its current extras.
            if (viewModelHandle.isInvalid()) {
                viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
            super.onDestroy();
            SavedStateHandleHolder activityComponentHolder = viewModelHandle;
            // Null when onCreate never fetched a holder.
            if (activityComponentHolder != null) {
                activityComponentHolder.clear();
            }
        }
}
