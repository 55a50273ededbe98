package alnolia.client.minenex.com.account.presentation.ui.account;

import android.os.Bundle;

import com.minenex.client.W1.n0;
import com.minenex.client.account.callbacks.AccountActivityCallback;
import com.minenex.client.clicks.MessageActivity;

/**
 * Base class for AccountActivity. It creates the component manager lazily and injects the activity
 * at most once.
 */
public abstract class InjectableAccountActivity extends MessageActivity implements com.minenex.client.L8.b {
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
        // Double-checked locking. The volatile field and the lock together ensure that racing
        // threads still create only one manager.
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
     * Repeat calls do nothing. The cast needs this instance to be an AccountActivity, or a
     * ClassCastException is thrown.
     */
    protected final void injectActivity() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a re-entrant call during injection also returns
        // early.
        this.injected = true;
        ((AccountActivityCallback) j()).injectActivity((AccountActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup happens only when the application implements the same interface. Otherwise
        // ownerHelper stays null, which onDestroy allows for.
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
        // Null when onCreate skipped setup.
        com.minenex.client.I8.g activityComponentHolder = this.ownerHelper;
        if (activityComponentHolder != null) {
            activityComponentHolder.a();
        }
    }

    InjectableAccountActivity() {
        addOnContextAvailableListener(new AccountContextListener(this));
    }
}
