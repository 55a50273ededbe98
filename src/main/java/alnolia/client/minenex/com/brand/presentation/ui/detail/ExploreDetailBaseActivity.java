/*
 * Connects an abstract DetailNavigator activity to Hilt injection. The constructor registers an
 * ExploreDetailInjectionListener, and its callback runs injectExploreDetailActivity, which injects
 * the ExploreDetailActivity subclass through the activity component. That component comes from one
 * lazily built ActivityComponentManager, which generatedComponent, onCreate and view-model
 * creation all share. onCreate stores the manager's SavedStateHandleHolder, onDestroy clears it,
 * and the default view-model factory is wrapped by Hilt's activity factory.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.brandexplore.ExploreDetailInjector;
import com.minenex.client.howtouse3.DetailNavigator;
import androidx.lifecycle.ViewModelProvider;

public abstract class ExploreDetailBaseActivity extends DetailNavigator implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    ExploreDetailBaseActivity() {
        addOnContextAvailableListener(new ExploreDetailInjectionListener(this));
    }

    /**
     * Double-checked locking on componentManagerLock, with the field volatile, means only one
     * manager is built even if two threads make the first call at the same moment.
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
    protected final void injectExploreDetailActivity() {
        // The flag flips before inject runs, so later calls do nothing even if inject threw. The
        // cast fails unless this object is an ExploreDetailActivity.
        if (!this.injected) {
            this.injected = true;
            ((ExploreDetailInjector) generatedComponent()).inject((ExploreDetailActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a GeneratedComponentManager, the holder is never fetched and
        // savedStateHandleHolder stays null.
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
        // Null when onCreate skipped fetching the holder.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
