/*
 * Equips an abstract DetailNavigator activity with Hilt injection for SpendDetailActivity. The
 * constructor adds a SpendDetailInjectionListener, whose callback runs injectSpendDetailActivity
 * to cast the component to SpendDetailInjector and inject this object. A single
 * ActivityComponentManager, built lazily, supplies the component and the SavedStateHandleHolder.
 * onCreate obtains and prepares that holder, onDestroy clears it, and
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt's activity factory.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.brandexplore.SpendDetailInjector;
import com.minenex.client.howtouse3.DetailNavigator;
import androidx.lifecycle.ViewModelProvider;

public abstract class SpendDetailBaseActivity extends DetailNavigator implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    SpendDetailBaseActivity() {
        addOnContextAvailableListener(new SpendDetailInjectionListener(this));
    }

    /**
     * The manager is volatile and checked twice, once outside and once inside
     * componentManagerLock, so concurrent first calls still produce a single instance.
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
    protected final void injectSpendDetailActivity() {
        // Because the flag is set before inject, a repeat or failed call never injects twice. The
        // cast throws ClassCastException unless this is a SpendDetailActivity.
        if (!this.injected) {
            this.injected = true;
            ((SpendDetailInjector) generatedComponent()).inject((SpendDetailActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a GeneratedComponentManager application, no holder is stored and onDestroy has
        // nothing to clear. An invalid holder receives the default view-model creation extras.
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
        // The holder is null when onCreate skipped it.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
