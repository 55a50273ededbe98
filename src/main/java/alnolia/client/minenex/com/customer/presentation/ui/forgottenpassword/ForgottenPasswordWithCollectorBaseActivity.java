/*
 * Injects ForgottenPasswordWithCollectorActivity through its component as soon as a context is
 * available, and injects each ForgottenPasswordBaseFragment every time it is attached to this
 * activity's fragment manager. The ActivityComponentManager is built lazily under a lock and
 * supplies both the component and the SavedStateHandleHolder. onCreate prepares that holder for
 * view model creation, and onDestroy clears it.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import alnolia.client.minenex.com.base.presentation.SnackBarActivity;
import com.minenex.client.changepassword.ForgottenPasswordInjector;

/**
 * Base activity that injects a ForgottenPasswordWithCollectorActivity through the generated component once
 * the context is available, and each of its steps (the ForgottenPasswordBaseFragment pages) as it is attached.
 */
public abstract class ForgottenPasswordWithCollectorBaseActivity extends SnackBarActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so only a subclass in this package can extend it. Both listeners are
     * registered here so they are in place before onCreate runs and before any fragment attaches.
     */
    ForgottenPasswordWithCollectorBaseActivity() {
        addOnContextAvailableListener(context -> inject());
        getSupportFragmentManager().addFragmentOnAttachListener((fragmentManager, fragment) -> {
            // Fragments of other types attach without injection. This listener has no once guard,
            // so a fragment attached again is injected again.
            if (fragment instanceof ForgottenPasswordBaseFragment) {
                ((ForgottenPasswordInjector) generatedComponent()).injectForgottenPasswordFragment((ForgottenPasswordBaseFragment) fragment);
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field, so concurrent callers share a single
        // manager.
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
        // The flag keeps a repeated context-available callback from injecting the activity twice.
        if (!injected) {
            injected = true;
            ((ForgottenPasswordInjector) generatedComponent())
                    .injectForgottenPasswordWithCollectorActivity((ForgottenPasswordWithCollectorActivity) this);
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
        // The holder is only set up when the application itself provides a component; otherwise it
        // stays null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder receives the default creation extras here so that SavedStateHandle
            // values for the activity's view models can be built.
            if (savedStateHandleHolder.isInvalid()) savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Clears the holder at the end of the activity's life, and only if onCreate set it.
        if (savedStateHandleHolder != null) savedStateHandleHolder.clear();
    }
}
