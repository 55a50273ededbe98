package alnolia.client.minenex.com.account.presentation.ui.account.emailchange;

import android.os.Bundle;

import com.minenex.client.W1.n0;
import com.minenex.client.clicks.AnalyticsActivity;
import com.minenex.client.emailchange.EmailChangeDeepLinkListener;

/**
 * Base class for EmailChangeDeepLinkActivity. It lazily creates the component manager and injects
 * the activity only once.
 */
public abstract class InjectableEmailChangeActivity extends AnalyticsActivity implements com.minenex.client.L8.b {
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
        // Double-checked locking. The volatile field and the lock ensure a single manager even
        // under concurrent first access.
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
     * Returns immediately after the first call. The cast fails with a ClassCastException unless
     * this instance is an EmailChangeDeepLinkActivity.
     */
    protected final void injectEmailChangeActivity() {
        if (this.injected) {
            return;
        }
        // Set ahead of the injection call, so a re-entrant call during injection is skipped.
        this.injected = true;
        ((EmailChangeDeepLinkListener) j()).onDeepLinkActivity((EmailChangeDeepLinkActivity) this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only if the application implements the same interface. Otherwise
        // ownerHelper stays null.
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
        // Still null if onCreate skipped setup, so it is checked before use.
        com.minenex.client.I8.g activityComponentHolder = this.ownerHelper;
        if (activityComponentHolder != null) {
            activityComponentHolder.a();
        }
    }

    InjectableEmailChangeActivity() {
        addOnContextAvailableListener(new EmailChangeContextListener(this));
    }
}
