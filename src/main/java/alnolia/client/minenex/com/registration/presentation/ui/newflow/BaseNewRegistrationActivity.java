/*
 * Gives a registration-flow activity its Dagger Hilt setup. A listener added in the constructor
 * triggers one-time field injection. A component manager is created lazily and shared by injection
 * and the ViewModel factory, and onCreate and onDestroy bind and release the saved-state holder.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.registration3.NewRegistrationActivityInjector;
import com.minenex.client.registration3.ProgressActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseNewRegistrationActivity extends ProgressActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectActivity; it is set to true before the inject call, so even a reentrant call
     * returns early.
     */
    private boolean injected = false;

    BaseNewRegistrationActivity() {
        addOnContextAvailableListener(new NewRegistrationInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's activity factory, which builds ViewModels from
        // the component and keeps the passed factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Only a caller that finds null takes the lock; later calls return the volatile field
        // without locking.
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectActivity() {
        if (!this.injected) {
            this.injected = true;
            ((NewRegistrationActivityInjector) this.generatedComponent()).injectNewRegistrationActivity((NewRegistrationActivity) this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }
}
