/*
 * Connects a verified-email registration activity to the Dagger Hilt graph. Injection happens
 * once, from the listener registered at construction, using the component that getComponentManager
 * builds on first use; the same manager backs the default ViewModel factory. Between onCreate and
 * onDestroy the activity holds the component manager's saved-state holder.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.registration3.NewVerifiedEmailRegistrationActivityInjector;
import com.minenex.client.registration3.ProgressActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseNewVerifiedEmailRegistrationActivity extends ProgressActivity implements GeneratedComponentManager {
    /**
     * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
     * tests it.
     */
    private SavedStateHandleHolder savedStateHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseNewVerifiedEmailRegistrationActivity() {
        addOnContextAvailableListener(new NewVerifiedEmailInjectListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    // Created at most once per activity instance; the lock object is private, so
                    // no outside code can contend for it.
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectActivity() {
        if (!this.injected) {
            // The cast requires the runtime type to be NewVerifiedEmailRegistrationActivity,
            // otherwise ClassCastException.
            this.injected = true;
            ((NewVerifiedEmailRegistrationActivityInjector) this.generatedComponent()).injectNewVerifiedEmailRegistrationActivity((NewVerifiedEmailRegistrationActivity) this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, leaving an already
            // valid holder untouched.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHolder != null) {
            // Cleared after super.onDestroy, so the holder is released only once the activity's
            // own teardown has run.
            this.savedStateHolder.clear();
        }
    }
}
