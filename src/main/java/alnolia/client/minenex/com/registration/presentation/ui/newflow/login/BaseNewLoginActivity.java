/*
 * Prepares a login activity for Dagger Hilt. Its constructor registers NewLoginInjectListener,
 * which later calls injectActivity to inject the concrete NewLoginActivity through
 * LoginActivityInjector. The component comes from a lazily created ActivityComponentManager that
 * also supplies the saved-state holder bound in onCreate and cleared in onDestroy.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.registration3.ProgressActivity;
import com.minenex.client.login.LoginActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseNewLoginActivity extends ProgressActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHolder;
    /**
     * Built on first use by getComponentManager; volatile so the unlocked read sees a complete
     * object.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseNewLoginActivity() {
        addOnContextAvailableListener(new NewLoginInjectListener(this));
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
            // Only the NewLoginActivity subclass passes the cast below; any other runtime type
            // throws ClassCastException.
            this.injected = true;
            ((LoginActivityInjector) this.generatedComponent()).inject((NewLoginActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing super's factory keeps it as the delegate for ViewModels that the component does
        // not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the default creation extras.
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
