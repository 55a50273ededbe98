/*
 * Hooks an OfferDetailLauncher subclass into Hilt. A listener added in the constructor injects the
 * concrete UnsavedPartnerOfferActivity when the context is available. The component and the
 * SavedStateHandleHolder come from one ActivityComponentManager created lazily under a lock.
 * onCreate keeps that holder and onDestroy clears it.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.callbacks.OfferDetailLauncher;
import androidx.lifecycle.ViewModelProvider;

public abstract class PartnerOfferActivityBase
        extends OfferDetailLauncher
        implements GeneratedComponentManager {
    /**
     * Volatile to keep the double-checked lazy creation correct across threads.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards against running the injector twice for the same instance.
     */
    private boolean injected = false;

    PartnerOfferActivityBase() {
        addOnContextAvailableListener(new PartnerOfferInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    // The second null test inside the lock means racing first callers create only
                    // one manager.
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
        // Requires the concrete activity to be an UnsavedPartnerOfferActivity; otherwise a
        // ClassCastException is thrown here.
        UnsavedPartnerOfferActivity unsavedPartnerOfferActivity = (UnsavedPartnerOfferActivity) this;
        ((com.minenex.client.unsaveinjection.UnsavedPartnerOfferActivityInjector) generatedComponent()).injectUnsavedPartnerOfferActivity(unsavedPartnerOfferActivity);
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentManager, savedStateHandleHolder stays
        // null and onDestroy skips clearing.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            // Extras go only to a holder that reports invalid, so an already-valid holder keeps
            // the extras it has.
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
