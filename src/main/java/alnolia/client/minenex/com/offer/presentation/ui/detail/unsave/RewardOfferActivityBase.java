package alnolia.client.minenex.com.offer.presentation.ui.detail.unsave;

import android.os.Bundle;

import com.minenex.client.managers.ActivityComponentHolder;
import com.minenex.client.managers.ActivityComponentManager;
import com.minenex.client.factories.ViewModelFactories;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.callbacks.OfferDetailLauncher;
import com.minenex.client.lifecycle.ViewModelProviders;

/**
 * Base for UnsavedRewardOfferActivity. injectActivity casts this to that type, so another subclass
 * throws ClassCastException when injected.
 */
public abstract class RewardOfferActivityBase
        extends OfferDetailLauncher
        implements GeneratedComponentManager {
    /**
     * Volatile, so a reader outside the lock sees a fully constructed manager.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private ActivityComponentHolder componentManager;
    private boolean injected = false;

    RewardOfferActivityBase() {
        // Registered in the constructor so it is attached before any context-available callback
        // can fire.
        addOnContextAvailableListener(new RewardOfferInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking keeps a single manager, and the lock is taken only while it is
        // null.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    @Override
    public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Runs the generated injector once, when the context becomes available.
    protected final void injectActivity() {
        if (injected) {
            return;
        }
        // Marked before injecting, so a repeated or re-entrant call cannot inject twice.
        injected = true;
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
        // componentManager stays null and onDestroy skips clearing.
        if ((getApplication() instanceof GeneratedComponentManager)) {
            componentManager = getActivityComponentManager().getComponentHolder();
            // Extras are supplied only to an invalid holder.
            if (componentManager.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
