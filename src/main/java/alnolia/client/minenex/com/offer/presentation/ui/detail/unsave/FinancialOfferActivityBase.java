/*
 * Adds Hilt injection to an OfferDetailLauncher subclass. A FinancialOfferInjectListener
 * registered in the constructor calls injectActivity once the context is available, and that call
 * passes this, as UnsavedFinancialOfferActivity, to the generated injector. An
 * ActivityComponentManager built on first use provides the component and the
 * SavedStateHandleHolder, which onCreate prepares and onDestroy clears.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.callbacks.OfferDetailLauncher;
import androidx.lifecycle.ViewModelProvider;

public abstract class FinancialOfferActivityBase
        extends OfferDetailLauncher
        implements GeneratedComponentManager {
    /**
     * Volatile to make the double-checked lazy creation below publish the manager safely.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Keeps injection to one run even if the context-available callback arrives again.
     */
    private boolean injected = false;

    FinancialOfferActivityBase() {
        // Registering here, in the constructor, puts the listener in place before the
        // context-available callback fires.
        addOnContextAvailableListener(new FinancialOfferInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    // Checked a second time under componentLock so that concurrent first calls
                    // yield one manager.
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Runs the generated injector once, when the context becomes available.
    protected final void injectActivity() {
        if (injected) {
            return;
        }
        injected = true;
        // A subclass other than UnsavedFinancialOfferActivity makes this cast throw
        // ClassCastException.
        UnsavedFinancialOfferActivity unsavedFinancialOfferActivity = (UnsavedFinancialOfferActivity) this;
        ((com.minenex.client.unsaveinjection.UnsavedFinancialOfferActivityInjector) generatedComponent())
                .injectUnsavedFinancialOfferActivity(unsavedFinancialOfferActivity);
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A holder is kept only if the application implements GeneratedComponentManager. Otherwise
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
