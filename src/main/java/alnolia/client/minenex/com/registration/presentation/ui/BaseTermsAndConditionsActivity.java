/*
 * Wires an activity into the Dagger Hilt dependency graph. A listener added in the constructor
 * runs injectActivity once, using the component from a lazily built manager. onCreate binds that
 * manager's saved-state holder, and onDestroy clears it.
 */
package alnolia.client.minenex.com.registration.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.registration.TermsAndConditionsActivityInjector;
import com.minenex.client.registration2.PrivacyRulesActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseTermsAndConditionsActivity extends PrivacyRulesActivity implements GeneratedComponentManager {
    /**
     * Null until onCreate finds a Hilt application, which is why onDestroy tests it before
     * clearing.
     */
    private SavedStateHandleHolder savedStateHolder;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager from
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseTermsAndConditionsActivity() {
        addOnContextAvailableListener(new TermsAndConditionsInjectListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner one stops two threads each creating a manager.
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
        // The cast below throws ClassCastException unless the runtime type is
        // TermsAndConditionsActivity.
        if (!this.injected) {
            this.injected = true;
            ((TermsAndConditionsActivityInjector) this.generatedComponent()).inject((TermsAndConditionsActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
            // An invalid holder gets this activity's default creation extras, so saved state
            // handles can be built from them.
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
