/*
 * Wires an OfferDetailLauncher subclass into Hilt. The constructor adds a listener that injects
 * the concrete UnsavedFoodOffer16by9Activity once the context is available. Injection, the
 * view-model factory and the saved-state holder all rely on one ActivityComponentManager created
 * lazily under componentLock. onCreate stores that manager's holder and onDestroy clears it.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.callbacks.OfferDetailLauncher;
import androidx.lifecycle.ViewModelProvider;

public abstract class FoodOffer16by9ActivityBase
        extends OfferDetailLauncher
        implements GeneratedComponentManager {
    /**
     * Volatile so that a manager created by one thread is visible, fully built, to others.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set true before the injector call, so a repeat callback cannot inject a second time.
     */
    private boolean injected = false;

    FoodOffer16by9ActivityBase() {
        addOnContextAvailableListener(new FoodOffer16by9InjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    // The second null check under the lock stops two racing callers from each
                    // creating a manager.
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
        // Throws ClassCastException unless the runtime object is an UnsavedFoodOffer16by9Activity.
        UnsavedFoodOffer16by9Activity unsavedFoodOffer16by9Activity = (UnsavedFoodOffer16by9Activity) this;
        ((com.minenex.client.unsaveinjection.UnsavedFoodOffer16by9ActivityInjector) generatedComponent())
                .injectUnsavedFoodOffer16by9Activity(unsavedFoodOffer16by9Activity);
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a GeneratedComponentManager application, no holder is fetched and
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
        // Null whenever onCreate skipped the holder, so this check keeps onDestroy from failing in
        // that case.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
