package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import android.os.Bundle;

import com.minenex.client.managers.ActivityComponentHolder;
import com.minenex.client.managers.ActivityComponentManager;
import com.minenex.client.components.GeneratedComponentManager;
import com.minenex.client.login.WebAuthnLoginActivityInjector;
import com.minenex.client.clicks.MessageActivity;
import com.minenex.client.lifecycle.ViewModelProviders;
import com.minenex.client.viewmodel.ViewModelFactories;

/**
 * Subclasses must be WebAuthnLoginActivity for the cast in injectActivity, and the package-private
 * constructor keeps them in this package.
 */
public abstract class BaseWebAuthnLoginActivity extends MessageActivity implements GeneratedComponentManager {
    private ActivityComponentHolder savedStateHolder;
    /**
     * volatile so the first, unlocked null check in getComponentManager sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseWebAuthnLoginActivity() {
        addOnContextAvailableListener(new WebAuthnLoginInjectListener(this));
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
            // Set before inject runs, so a repeated callback does nothing. If inject throws, the
            // flag stays true.
            this.injected = true;
            ((WebAuthnLoginActivityInjector) generatedComponent()).inject((WebAuthnLoginActivity) this);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only for an application that is a GeneratedComponentManager.
        // Otherwise it stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHolder = this.getComponentManager().getSavedStateHolder();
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
