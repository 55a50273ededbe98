/*
 * Injects a ResetPasswordActivity through the activity component once its context is available,
 * and ties view model creation and a saved-state holder to that component. The component manager
 * is built once under a lock; onCreate sets up the holder and onDestroy clears it. exitAllLauncher
 * is available for subclasses to start other activities with.
 */
package com.minenex.client.alnolia.login.ui.reset;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity;
import com.minenex.client.changepassword.ForgottenPasswordInjector;

/**
 * Base activity that injects a ResetPasswordActivity through the generated component once the context is
 * available. Screens it opens for a result (home) close the whole app when they return: exitAllLauncher.
 */
public abstract class BaseResetActivity extends TrackingActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder viewModelComponentHolder;

    /**
     * Registered while the object is being constructed, before the activity starts, as
     * registerForActivityResult requires; any returned result, including a cancel, calls
     * finishAffinity.
     */
    protected final ActivityResultLauncher<Intent> exitAllLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> finishAffinity());

    BaseResetActivity() {
        // Fires from within super.onCreate, so injection is done before subclass onCreate code
        // continues.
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
        // The flag keeps a repeated dispatch from injecting twice; the cast fails unless the
        // concrete class is ResetPasswordActivity.
        if (!injected) {
            injected = true;
            ((ForgottenPasswordInjector) generatedComponent()).injectResetPasswordActivity((ResetPasswordActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an Application that is a component manager leads to a holder; otherwise the field
        // stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponentHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder gets the default creation extras.
            if (viewModelComponentHolder.isInvalid()) viewModelComponentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (viewModelComponentHolder != null) viewModelComponentHolder.clear();
    }
}
