package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.login.WebAuthnLoginActivityInjector;
import com.minenex.client.clicks.MessageActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Subclasses must be WebAuthnLoginActivity for the cast in injectActivity, and the package-private
 * constructor keeps them in this package.
 */
public abstract class BaseWebAuthnLoginActivity extends MessageActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHolder;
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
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
