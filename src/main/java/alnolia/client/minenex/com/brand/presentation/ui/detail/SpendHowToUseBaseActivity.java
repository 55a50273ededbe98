/*
 * Gives an abstract BaseHowToUseActivity Hilt injection for SpendHowToUseActivity. A
 * SpendHowToUseInjectionListener added in the constructor calls injectSpendHowToUseActivity once
 * the context is available, and that method injects this object through a SpendHowToUseInjector
 * taken from the activity component. One lazily created ActivityComponentManager provides both
 * that component and the SavedStateHandleHolder. onCreate prepares the holder, onDestroy clears
 * it, and view models come from Hilt's activity factory around the superclass factory.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.brandexplore.SpendHowToUseInjector;
import com.minenex.client.howtouse3.BaseHowToUseActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class SpendHowToUseBaseActivity extends BaseHowToUseActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    SpendHowToUseBaseActivity() {
        addOnContextAvailableListener(new SpendHowToUseInjectionListener(this));
    }

    /**
     * Double-checked creation under componentManagerLock, with a volatile field, means one manager
     * per activity even if the first calls come from two threads at once.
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
    protected final void injectSpendHowToUseActivity() {
        // Flipping injected first limits injection to one attempt per instance. The cast requires
        // a SpendHowToUseActivity at runtime.
        if (!this.injected) {
            this.injected = true;
            ((SpendHowToUseInjector) generatedComponent()).inject((SpendHowToUseActivity) this);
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
        // Only an application that implements GeneratedComponentManager leads to a stored holder.
        // An invalid holder is given this activity's default creation extras.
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
        // Null if onCreate never stored a holder.
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }
}
