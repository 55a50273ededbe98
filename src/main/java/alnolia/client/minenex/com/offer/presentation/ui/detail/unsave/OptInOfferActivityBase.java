/*
 * Gives an OfferDetailLauncher subclass its Hilt setup. The constructor registers a listener that
 * injects the concrete UnsavedOptInOfferActivity once the context is available. One lazily built
 * ActivityComponentManager supplies the component used for injection and the view-model factory.
 * Its SavedStateHandleHolder is prepared in onCreate and cleared in onDestroy.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.callbacks.OfferDetailLauncher;
import androidx.lifecycle.ViewModelProvider;

public abstract class OptInOfferActivityBase
        extends OfferDetailLauncher
        implements GeneratedComponentManager {
    /**
     * Volatile so the manager is safely published through the double-checked lock below.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before injection so that a repeat context-available callback returns early.
     */
    private boolean injected = false;

    OptInOfferActivityBase() {
        // Package-private constructor: only classes in this package can extend the base, and each
        // instance registers its listener here.
        addOnContextAvailableListener(new OptInOfferInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    // Checked again under componentLock so that just one manager is created when
                    // threads race.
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
        // The cast throws ClassCastException unless this is an UnsavedOptInOfferActivity.
        UnsavedOptInOfferActivity unsavedOptInOfferActivity = (UnsavedOptInOfferActivity) this;
        ((com.minenex.client.unsaveinjection.UnsavedOptInOfferActivityInjector) generatedComponent()).injectUnsavedOptInOfferActivity(unsavedOptInOfferActivity);
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A holder is fetched only for an application implementing GeneratedComponentManager.
        // Otherwise savedStateHandleHolder stays null and onDestroy skips clearing.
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
