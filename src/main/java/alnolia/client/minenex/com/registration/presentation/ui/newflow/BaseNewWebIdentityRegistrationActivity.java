package alnolia.client.minenex.com.registration.presentation.ui.newflow;

import android.os.Bundle;

import com.minenex.client.managers.ActivityComponentHolder;
import com.minenex.client.managers.ActivityComponentManager;
import com.minenex.client.components.GeneratedComponentManager;
import com.minenex.client.lifecycle.ViewModelProviders;
import com.minenex.client.registration3.NewWebIdentityRegistrationActivityInjector;
import com.minenex.client.registration3.WebLoginActivity;
import com.minenex.client.viewmodel.ViewModelFactories;

/**
 * Concrete subclasses must be NewWebIdentityRegistrationActivity, since injectActivity casts this
 * to it. The package-private constructor keeps them in this package.
 */
public abstract class BaseNewWebIdentityRegistrationActivity extends WebLoginActivity implements GeneratedComponentManager {
    private ActivityComponentHolder savedStateHolder;
    /**
     * Created lazily under componentLock. volatile makes the unlocked read see a fully constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseNewWebIdentityRegistrationActivity() {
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
            // The flag is set before inject, so a re-entrant or repeated call does nothing, and a
            // failed inject is not retried.
            this.injected = true;
            ((NewWebIdentityRegistrationActivityInjector) this.generatedComponent()).inject((NewWebIdentityRegistrationActivity) this);
        }
    }

    @Override
    public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // com.minenex.client.components.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = getComponentManager().getSavedStateHolder();
            if (this.savedStateHolder.isInvalid()) {
                this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        // The holder is null when onCreate skipped fetching it, so this check avoids a
        // NullPointerException.
        super.onDestroy();
        if (this.savedStateHolder != null) {
            this.savedStateHolder.clear();
        }
    }
}
