/*
 * Supplies dependency injection and saved-state wiring for a web login activity built on
 * WebLoginActivity. A context-available listener set up in the constructor calls injectActivity,
 * which injects once through the component returned by generatedComponent. Both injection and
 * onCreate go through getComponentManager, so they share one ActivityComponentManager per
 * activity.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.registration3.NewWebLoginActivityInjector;
import com.minenex.client.registration3.WebLoginActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseNewWebLoginActivity extends WebLoginActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * False until the first injectActivity call and never reset, so each instance is injected at
     * most once.
     */
    private boolean injected = false;

    BaseNewWebLoginActivity() {
        addOnContextAvailableListener(new NewWebLoginInjectListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    // If two threads race here, the inner null check lets only the one holding the
                    // lock construct the manager.
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            ((NewWebLoginActivityInjector) this.generatedComponent()).injectNewWebLoginActivity((NewWebLoginActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Delegates to the shared manager, creating it on first use.
        return this.getComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An application that is not a GeneratedComponentManager skips the holder entirely.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate never assigned the holder.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }
}
