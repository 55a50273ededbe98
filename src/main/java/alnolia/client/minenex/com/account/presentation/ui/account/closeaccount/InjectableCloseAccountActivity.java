/*
 * Base activity that connects the close-account screen to Hilt. The listener added in the
 * constructor calls injectCloseAccountActivity when a context appears. That method gets the
 * component from a manager that getActivityComponentManager creates lazily under a lock, and
 * passes the CloseAccountActivity to CloseAccountInjector. onCreate keeps the component's
 * SavedStateHandleHolder, seeding it when it is invalid, and onDestroy clears it.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.closeaccount;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.clicks.AnalyticsActivity;
import com.minenex.client.closeaccount.CloseAccountInjector;

public abstract class InjectableCloseAccountActivity extends AnalyticsActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so readers outside the lock see a manager only after it is fully constructed.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Null unless onCreate found a Hilt application.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder ownerHelper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is given the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        // The first null test avoids locking once the manager exists; the second test inside the
        // lock stops two threads from both creating it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectCloseAccountActivity() {
        if (this.injected) {
            return;
        }
        // Set before injecting, so any further call returns early. The cast requires the runtime
        // class to be CloseAccountActivity.
        this.injected = true;
        ((CloseAccountInjector) generatedComponent()).injectCloseAccount((CloseAccountActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a Hilt application no holder is fetched, and ownerHelper stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
            this.ownerHelper = holder;
            // Default ViewModel creation extras are set only on a holder that reports itself
            // invalid.
            if (holder.isInvalid()) {
                this.ownerHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose onCreate skipped the holder.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityComponentHolder = this.ownerHelper;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    /**
     * Package-private constructor: subclasses must live in this package. Injection waits for the
     * context callback.
     */
    InjectableCloseAccountActivity() {
        addOnContextAvailableListener(new CloseAccountContextListener(this));
    }
}
