/*
 * Base activity that connects an account screen to Hilt. Its constructor registers an
 * AccountContextListener, which calls injectActivity once a context exists. injectActivity gets
 * the component through getActivityComponentManager, which creates the manager lazily under a
 * lock, and uses it to inject the concrete AccountActivity. onCreate stores the component's
 * SavedStateHandleHolder and onDestroy clears it, so the two calls form a pair.
 */
package alnolia.client.minenex.com.account.presentation.ui.account;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.account.callbacks.AccountActivityCallback;
import com.minenex.client.clicks.MessageActivity;

public abstract class InjectableAccountActivity extends MessageActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so a manager published inside the lock is seen fully built by threads that read it
     * without locking.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectActivity so the component injects this activity at most once.
     */
    private boolean injected = false;
    /**
     * Stays null when the application is not a Hilt component manager; onDestroy checks for that.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder ownerHelper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory as the delegate of Hilt's activity ViewModel
        // factory, so Hilt-provided ViewModels can be created here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking: the unlocked null test skips the lock once a manager exists, and
        // the second test inside the lock stops two racing threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectActivity() {
        if (this.injected) {
            return;
        }
        // The flag is set before the component is called, so a repeated call while injection is
        // running returns at once. The cast to AccountActivity means only that subclass may extend
        // this class, or a ClassCastException is thrown here.
        this.injected = true;
        ((AccountActivityCallback) generatedComponent()).injectActivity((AccountActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only used when the application hosts a Hilt component.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
            this.ownerHelper = holder;
            // A holder reported invalid gets this activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.ownerHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Local copy of the field; the null check covers the case where onCreate skipped the
        // holder.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityComponentHolder = this.ownerHelper;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    /**
     * Package-private, so only classes in this package can extend it; the listener defers
     * injection until the context is available.
     */
    InjectableAccountActivity() {
        addOnContextAvailableListener(new AccountContextListener(this));
    }
}
