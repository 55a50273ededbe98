/*
 * Wires a TermsAndConditionsActivity2 subclass into Hilt. The constructor registers a listener
 * that injects the concrete TermsAndConditionsCoalitionActivity when the context becomes
 * available. One ActivityComponentManager, created on first use, supplies the component used for
 * injection and the SavedStateHandleHolder that onCreate sets up and onDestroy clears.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.TermsAndConditionsActivity2;
import androidx.lifecycle.ViewModelProvider;

public abstract class CoalitionActivityBase
        extends TermsAndConditionsActivity2
        implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked read outside the lock never sees a half-built manager.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Not synchronized; it only has to stop the context-available listener from injecting a second
     * time.
     */
    private boolean injected = false;

    CoalitionActivityBase() {
        // The package-private constructor means only classes in this package can extend this base.
        addOnContextAvailableListener(new CoalitionInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // The second null test under componentLock keeps concurrent first callers from
                // each building their own manager.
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
        // Throws ClassCastException if the concrete activity is not a
        // TermsAndConditionsCoalitionActivity.
        TermsAndConditionsCoalitionActivity termsAndConditionsCoalitionActivity = (TermsAndConditionsCoalitionActivity) this;
        ((com.minenex.client.termsinjection.TermsAndConditionsCoalitionActivityInjector) generatedComponent()).injectTermsAndConditionsCoalitionActivity(termsAndConditionsCoalitionActivity);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which still serves view models
        // that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A holder is fetched only if the application implements GeneratedComponentManager.
        // Otherwise savedStateHandleHolder stays null and onDestroy clears nothing.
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
