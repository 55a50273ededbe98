/*
 * Adds Hilt injection to an abstract activity that extends TermsAndConditionsActivity2. The
 * constructor registers a TermsInjectionListener, and its callback invokes
 * injectTermsAndConditionsActivity, which takes a TermsAndConditionsInjector from the activity
 * component and injects this object as a TermsAndConditionsActivity. A lazily created
 * ActivityComponentManager serves generatedComponent and the saved-state holder. onCreate prepares
 * the holder, onDestroy clears it, and the default view-model factory is wrapped by Hilt's
 * activity factory.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.brandexplore.TermsAndConditionsInjector;
import com.minenex.client.clicks.TermsAndConditionsActivity2;
import androidx.lifecycle.ViewModelProvider;

public abstract class TermsAndConditionsBaseActivity extends TermsAndConditionsActivity2 implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    TermsAndConditionsBaseActivity() {
        addOnContextAvailableListener(new TermsInjectionListener(this));
    }

    /**
     * The outer check avoids locking once the manager exists. The inner check, together with the
     * volatile field, stops racing first calls from building two managers.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    // Member injection runs only once per instance.
    protected final void injectTermsAndConditionsActivity() {
        // The flag is raised before inject, so injection is attempted at most once even if it
        // throws. The cast needs this object to be a TermsAndConditionsActivity.
        if (!this.injected) {
            this.injected = true;
            ((TermsAndConditionsInjector) generatedComponent()).inject((TermsAndConditionsActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With an application that is not a GeneratedComponentManager, savedStateHandleHolder
        // stays null. When the holder reports invalid, it is filled with the default view-model
        // creation extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder activityComponentHolder = this.savedStateHandleHolder;
        // Null when onCreate did not store a holder.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
