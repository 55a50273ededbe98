/*
 * Wires an Identity2faActivity into Hilt: a context-available listener registered in the
 * constructor runs inject once, the component manager is built lazily under a lock, and view
 * models come from Hilt's activity factory. onCreate links the saved-state holder to the
 * view-model creation extras when the application is itself a component manager, and onDestroy
 * clears that holder.
 */
package alnolia.client.minenex.com.auth.presentation.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import alnolia.client.minenex.com.base.presentation.SnackBarActivity;
import com.minenex.client.auth.Identity2faActivityInjector;

/**
 * Base activity that injects an Identity2faActivity through the generated component once the context is
 * available. The home screen that a valid code opens is started for a result with actionLauncher, as
 * Session2faActivity's is.
 */
public abstract class Identity2faActivityBase extends SnackBarActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder viewModelComponentHolder;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires; the callback ignores whatever the started screen
     * returns.
     */
    protected final ActivityResultLauncher<Intent> actionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    Identity2faActivityBase() {
        addOnContextAvailableListener(context -> inject());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected final void inject() {
        // The flag keeps a repeated context-available callback from injecting a second time.
        if (!injected) {
            injected = true;
            ((Identity2faActivityInjector) generatedComponent()).injectIdentity2faActivity((Identity2faActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models marked for injection get their
        // dependencies and the rest fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a component-managing application the holder stays null, which is why onDestroy
        // checks it.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are given only while the holder reports itself invalid, so a holder that
            // already has them is left unchanged.
            if (viewModelComponentHolder.isInvalid()) viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (viewModelComponentHolder != null) viewModelComponentHolder.clear();
    }
}
