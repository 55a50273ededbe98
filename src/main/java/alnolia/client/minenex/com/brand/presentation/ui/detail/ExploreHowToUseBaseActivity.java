/*
 * Adds Hilt injection to an abstract BaseHowToUseActivity. Its constructor registers an
 * ExploreHowToUseInjectionListener, and once the context is available that listener calls
 * injectExploreHowToUseActivity, which fetches an ExploreHowToUseInjector from the activity
 * component and injects the ExploreHowToUseActivity subclass. One ActivityComponentManager,
 * created on first use, backs generatedComponent and the saved-state handling. onCreate fetches
 * and prepares the SavedStateHandleHolder, onDestroy clears it, and view models are built through
 * Hilt's activity factory wrapped around the superclass factory.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.brandexplore.ExploreHowToUseInjector;
import com.minenex.client.howtouse3.BaseHowToUseActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class ExploreHowToUseBaseActivity extends BaseHowToUseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    ExploreHowToUseBaseActivity() {
        addOnContextAvailableListener(new ExploreHowToUseInjectionListener(this));
    }

    /**
     * The outer null check keeps later calls lock-free. The inner check under componentManagerLock
     * stops two racing first calls from each creating a manager.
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
    protected final void injectExploreHowToUseActivity() {
        // Setting injected first makes this run at most once per instance, including when inject
        // fails. The cast needs the runtime object to be an ExploreHowToUseActivity.
        if (!this.injected) {
            this.injected = true;
            ((ExploreHowToUseInjector) generatedComponent()).inject((ExploreHowToUseActivity) this);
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
        // The holder is fetched only when the application implements GeneratedComponentManager. An
        // invalid holder is given this activity's default creation extras.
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
        // Stays null if onCreate never stored a holder.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
