/*
 * Hooks RedemptionsConfirmationActivity into Hilt member injection. The constructor registers a
 * RedemptionsConfirmationInjectListener, which calls injectRedemptionsConfirmationActivity once
 * the context is available. That method passes the activity to the injector obtained from the
 * lazily built ActivityComponentManager. onCreate takes the manager's SavedStateHandleHolder and
 * onDestroy clears it.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions;

import android.os.Bundle;

import com.minenex.client.clicks.ErrorHandlingActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.minenex.client.redemption.RedemptionsConfirmationActivityInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class RedemptionsConfirmationBaseActivity extends ErrorHandlingActivity implements GeneratedComponentManager {
    /**
     * Built on first use, and volatile so that the double-checked lock in getComponentManager
     * hands other threads a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Set only in onCreate when the application implements GeneratedComponentManager. Otherwise it
     * stays null, which onDestroy checks for.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    RedemptionsConfirmationBaseActivity() {
        super();
        addOnContextAvailableListener(new RedemptionsConfirmationInjectListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock: if two threads both saw null, the first creates
                // the manager and the second reuses it.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    // Injects this activity's members only once.
    protected final void injectRedemptionsConfirmationActivity() {
        // The cast of this requires the concrete activity to be a RedemptionsConfirmationActivity.
        // Any other subclass fails here with a ClassCastException.
        if (!injected) {
            // Set before injecting, so a repeated or re-entrant call never injects twice.
            injected = true;
            ((RedemptionsConfirmationActivityInjector) generatedComponent()).injectRedemptionsConfirmationActivity(((RedemptionsConfirmationActivity) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return
        getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are given only when the holder reports itself invalid, so a holder that
            // already has them is left alone.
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
