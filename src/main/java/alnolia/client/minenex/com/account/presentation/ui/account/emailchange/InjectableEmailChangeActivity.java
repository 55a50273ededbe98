/*
 * Base activity that connects the email-change deep-link screen to Hilt. A listener added by the
 * constructor calls injectEmailChangeActivity once a context exists. That method hands the
 * EmailChangeDeepLinkActivity to onDeepLinkActivity on the component, which it gets through a
 * lazily created, lock-guarded manager. onCreate stores the component's SavedStateHandleHolder,
 * giving it default extras if it is invalid, and onDestroy clears that holder.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.clicks.AnalyticsActivity;
import com.minenex.client.emailchange.EmailChangeDeepLinkListener;

public abstract class InjectableEmailChangeActivity extends AnalyticsActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so the manager created inside the lock is fully visible to threads that read it
     * unlocked.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injectEmailChangeActivity to a single run per activity.
     */
    private boolean injected = false;
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder ownerHelper;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity ViewModel factory wraps the superclass default, which acts as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getActivityComponentManager() {
        // Double-checked creation: at most one manager is built even if two threads arrive
        // together, and later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectEmailChangeActivity() {
        if (this.injected) {
            return;
        }
        // Setting the flag first makes a repeated call return immediately. The cast fails unless
        // this object is an EmailChangeDeepLinkActivity.
        this.injected = true;
        ((EmailChangeDeepLinkListener) generatedComponent()).onDeepLinkActivity((EmailChangeDeepLinkActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is only wired when the application is a Hilt component manager; otherwise
        // ownerHelper stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getActivityComponentManager().getSavedStateHandleHolder();
            this.ownerHelper = holder;
            // Only an invalid holder receives the default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.ownerHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Skips clearing when onCreate never set a holder.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder activityComponentHolder = this.ownerHelper;
        if (activityComponentHolder != null) {
            activityComponentHolder.clear();
        }
    }

    /**
     * Package-private, so subclasses must share this package; injection is deferred to the context
     * callback.
     */
    InjectableEmailChangeActivity() {
        addOnContextAvailableListener(new EmailChangeContextListener(this));
    }
}
