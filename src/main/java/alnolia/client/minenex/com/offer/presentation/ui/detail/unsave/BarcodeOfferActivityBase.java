/*
 * Connects an OfferDetailLauncher subclass to Hilt. The constructor adds a listener that injects
 * the concrete UnsavedBarcodeOfferActivity once the context is available. A lazily created
 * ActivityComponentManager supplies the component, and its SavedStateHandleHolder is kept from
 * onCreate to onDestroy. Unlike the other lifecycle methods, onCreate here is not final.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.callbacks.OfferDetailLauncher;
import androidx.lifecycle.ViewModelProvider;

public abstract class BarcodeOfferActivityBase
        extends OfferDetailLauncher
        implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked first read in getActivityComponentManager sees a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Flipped before injection, so later context-available callbacks skip the injector.
     */
    private boolean injected = false;

    BarcodeOfferActivityBase() {
        addOnContextAvailableListener(new BarcodeOfferInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                // The null test inside the lock lets just one of several racing callers create the
                // manager.
                if (activityComponentManager == null) {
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
        // Requires the concrete activity to be an UnsavedBarcodeOfferActivity; otherwise this cast
        // throws ClassCastException.
        UnsavedBarcodeOfferActivity unsavedBarcodeOfferActivity = (UnsavedBarcodeOfferActivity) this;
        ((com.minenex.client.unsaveinjection.UnsavedBarcodeOfferActivityInjector) generatedComponent()).injectUnsavedBarcodeOfferActivity(unsavedBarcodeOfferActivity);
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    /**
     * Not final, so a subclass may override it, but an override that skips super.onCreate never
     * sets up the holder.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only when the application implements GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null.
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
