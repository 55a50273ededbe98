/*
 * Adds Dagger Hilt support on top of WebLoginActivity for web-identity registration. Construction
 * registers NewWebIdentityInjectListener, whose callback runs injectActivity; that call pulls the
 * component from the lazily created ActivityComponentManager and injects the subclass. onCreate
 * attaches the manager's saved-state holder when the application is a component manager, and
 * onDestroy clears it.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.registration3.NewWebIdentityRegistrationActivityInjector;
import com.minenex.client.registration3.WebLoginActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseNewWebIdentityRegistrationActivity extends WebLoginActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHolder;
    /**
     * Read without the lock on the fast path, so volatile is needed for safe publication.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseNewWebIdentityRegistrationActivity() {
        // The constructor is package-private, so concrete subclasses must live in this package.
        addOnContextAvailableListener(new NewWebIdentityInjectListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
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
            // Because the flag is set first, an exception thrown by inject is not retried on a
            // later call.
            this.injected = true;
            ((NewWebIdentityRegistrationActivityInjector) this.generatedComponent()).injectNewWebIdentityRegistrationActivity((NewWebIdentityRegistrationActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback for ViewModels the component does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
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
