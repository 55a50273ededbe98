/*
 * Hooks injection into the activity's start: the constructor registers a context-available
 * listener that calls inject, which casts the Hilt component to the injector and fills the
 * FingerprintCryptoActivity subclass at most once. The component manager is built lazily and
 * shared by inject and generatedComponent, so the first of them to run creates it.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import alnolia.client.minenex.com.base.presentation.SnackBarActivity;
import com.minenex.client.debug.FingerprintCryptoActivityInjector;

/**
 * Base activity that injects a FingerprintCryptoActivity through the generated component once the context
 * is available.
 */
public abstract class FingerprintCryptoActivityBase extends SnackBarActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    FingerprintCryptoActivityBase() {
        addOnContextAvailableListener(context -> inject());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the volatile field lets the unlocked read see a fully built manager, and
        // the second check under the lock stops two threads each creating one.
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
        if (!injected) {
            injected = true;
            ((FingerprintCryptoActivityInjector) generatedComponent())
                    .injectFingerprintCryptoActivity((FingerprintCryptoActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
