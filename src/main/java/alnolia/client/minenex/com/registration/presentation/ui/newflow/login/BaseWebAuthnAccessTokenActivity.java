/*
 * Adds Dagger Hilt injection to a MessageActivity subclass. The constructor's listener fires
 * injectActivity once a context is available, and that method casts the component to
 * WebAuthnAccessTokenActivityInjector to inject the WebAuthnAccessTokenActivity subclass.
 * getComponentManager creates the shared manager on demand; onCreate takes its saved-state holder
 * and onDestroy clears it.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.login.WebAuthnAccessTokenActivityInjector;
import com.minenex.client.clicks.MessageActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseWebAuthnAccessTokenActivity extends MessageActivity implements GeneratedComponentManager {
    private SavedStateHandleHolder savedStateHolder;
    private volatile ActivityComponentManager componentManager;
    /**
     * Private lock object, used only while creating the component manager.
     */
    private final Object componentLock = new Object();
    /**
     * Plain field, read and written only inside injectActivity.
     */
    private boolean injected = false;

    BaseWebAuthnAccessTokenActivity() {
        addOnContextAvailableListener(new WebAuthnAccessTokenInjectListener(this));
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
            this.injected = true;
            ((WebAuthnAccessTokenActivityInjector) this.generatedComponent()).inject((WebAuthnAccessTokenActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained through the default factory can receive dependencies from this
        // activity's component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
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
        // onCreate may have skipped assigning the holder, so it is checked before clearing.
        if (savedStateHolder != null) {
            savedStateHolder.clear();
        }
    }
}
