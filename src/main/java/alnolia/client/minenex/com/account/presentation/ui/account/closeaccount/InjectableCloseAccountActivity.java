package alnolia.client.minenex.com.account.presentation.ui.account.closeaccount;

import android.os.Bundle;

import com.minenex.client.W1.n0;
import com.minenex.client.clicks.AnalyticsActivity;
import com.minenex.client.closeaccount.CloseAccountInjector;

/**
 * Base class for CloseAccountActivity. It builds the component manager on demand and injects at
 * most once.
 */
public abstract class InjectableCloseAccountActivity extends AnalyticsActivity implements com.minenex.client.L8.b {
    private volatile com.minenex.client.I8.a componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private com.minenex.client.I8.g ownerHelper;

    @Override
    public final n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        return getActivityComponentManager().j();
    }

    public final com.minenex.client.I8.a getActivityComponentManager() {
        // Double-checked locking. The volatile field plus the lock stop two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new com.minenex.client.I8.a(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Later calls are no-ops. The cast requires this instance to be a CloseAccountActivity, or a
     * ClassCastException is thrown.
     */
    protected final void injectCloseAccountActivity() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injection call, so a nested call made during injection
        // returns early.
        this.injected = true;
        ((CloseAccountInjector) j()).injectCloseAccount((CloseAccountActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is created only when the application implements the same interface. Otherwise
        // ownerHelper remains null.
        if (getApplication() instanceof com.minenex.client.L8.b) {
            com.minenex.client.I8.g holder = getActivityComponentManager().b();
            this.ownerHelper = holder;
            if (holder.b()) {
                this.ownerHelper.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not set up the holder, hence the check.
        com.minenex.client.I8.g activityComponentHolder = this.ownerHelper;
        if (activityComponentHolder != null) {
            activityComponentHolder.a();
        }
    }

    InjectableCloseAccountActivity() {
        addOnContextAvailableListener(new CloseAccountContextListener(this));
    }
}
