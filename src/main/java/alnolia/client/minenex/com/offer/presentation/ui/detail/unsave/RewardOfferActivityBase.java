/*
 * Sets up Hilt for an OfferDetailLauncher subclass. A listener added in the constructor injects
 * the concrete UnsavedRewardOfferActivity once the context becomes available. One
 * ActivityComponentManager, created lazily under componentLock, supplies the component and the
 * view-model factory. It also supplies the SavedStateHandleHolder that onCreate prepares and
 * onDestroy clears.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.callbacks.OfferDetailLauncher;
import androidx.lifecycle.ViewModelProvider;

public abstract class RewardOfferActivityBase
        extends OfferDetailLauncher
        implements GeneratedComponentManager {
    /**
     * Volatile so that threads reading it outside the lock see a fully built manager.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the injector runs, so any later context-available callback returns without
     * injecting.
     */
    private boolean injected = false;

    RewardOfferActivityBase() {
        // Registered in the constructor so the listener is in place before the context-available
        // callback fires.
        addOnContextAvailableListener(new RewardOfferInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    // Re-checked under the lock so that concurrent first callers share a single
                    // manager.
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
        // Throws ClassCastException if the runtime object is not an UnsavedRewardOfferActivity.
        UnsavedRewardOfferActivity unsavedRewardOfferActivity = (UnsavedRewardOfferActivity) this;
        ((com.minenex.client.unsaveinjection.UnsavedRewardOfferActivityInjector) generatedComponent()).injectUnsavedRewardOfferActivity(unsavedRewardOfferActivity);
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
