/*
 * Supplies Hilt support to a TermsAndConditionsActivity2 subclass. A PianoInjectListener added in
 * the constructor calls injectActivity, which casts this to TermsAndConditionsPianoActivity and
 * hands it to the generated injector. The component comes from an ActivityComponentManager created
 * lazily under a lock. The same manager's SavedStateHandleHolder is stored in onCreate and cleared
 * in onDestroy.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.TermsAndConditionsActivity2;
import androidx.lifecycle.ViewModelProvider;

public abstract class PianoActivityBase extends TermsAndConditionsActivity2 implements GeneratedComponentManager {
    /**
     * Volatile, paired with componentLock, so the manager is published safely through
     * double-checked locking.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards injectActivity so the injector runs at most once per activity instance.
     */
    private boolean injected = false;

    PianoActivityBase() {
        addOnContextAvailableListener(new PianoInjectListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked inside the lock, so only the first thread to enter creates the
                // manager.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    // Runs the generated injector once, when the context becomes available.
    protected final void injectActivity() {
        if (!this.injected) {
            // The flag is set before the injector call, which throws ClassCastException unless
            // this is a TermsAndConditionsPianoActivity.
            this.injected = true;
            ((com.minenex.client.termsinjection.TermsAndConditionsPianoActivityInjector) generatedComponent()).injectTermsAndConditionsPianoActivity((TermsAndConditionsPianoActivity) this);
        }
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
        // When the application is not a GeneratedComponentManager, the field stays null and
        // onDestroy clears nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras go only to a holder that reports itself invalid, so a holder that already has
            // them keeps the set it got first.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.savedStateHandleHolder;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
