/*
 * Gives a TermsAndConditionsActivity2 subclass its Hilt wiring. A listener added in the
 * constructor injects the concrete TermsAndConditionsBarcodeActivity once the context is
 * available. The component, the view-model factory and the saved-state holder all come from one
 * lazily built ActivityComponentManager. onCreate fetches that manager's SavedStateHandleHolder
 * and onDestroy clears it.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.TermsAndConditionsActivity2;
import androidx.lifecycle.ViewModelProvider;

public abstract class BarcodeActivityBase
        extends TermsAndConditionsActivity2
        implements GeneratedComponentManager {
    /**
     * Volatile so that a manager written by one thread is seen fully built by another in the
     * double-checked lock below.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the injector runs, so a repeated context-available callback returns at once
     * instead of injecting twice.
     */
    private boolean injected = false;

    BarcodeActivityBase() {
        // Added in the constructor so the listener is in place before the context-available
        // callback fires.
        addOnContextAvailableListener(new BarcodeInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // Tested again under the lock, so two threads that both saw null above still
                // create just one manager.
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    // Runs the generated injector once, when the context becomes available.
    protected final void injectActivity() {
        if (injected) {
            return;
        }
        injected = true;
        // The cast needs the runtime object to be a TermsAndConditionsBarcodeActivity; any other
        // subclass throws ClassCastException here.
        TermsAndConditionsBarcodeActivity termsAndConditionsBarcodeActivity = (TermsAndConditionsBarcodeActivity) this;
        ((com.minenex.client.termsinjection.TermsAndConditionsBarcodeActivityInjector) generatedComponent()).injectTermsAndConditionsBarcodeActivity(termsAndConditionsBarcodeActivity);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only when the application is itself a GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
