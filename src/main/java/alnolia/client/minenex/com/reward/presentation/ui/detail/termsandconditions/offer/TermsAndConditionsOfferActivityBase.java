package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer;

import android.os.Bundle;

import com.minenex.client.clicks.TermsAndConditionsActivity2;
import com.minenex.client.components.GeneratedComponentManager;
import com.minenex.client.lifecycle.ViewModelProviders;
import com.minenex.client.managers.ActivityComponentHolder;
import com.minenex.client.managers.ActivityComponentManager;
import com.minenex.client.offerterms.TermsAndConditionsOfferRewardCallback;
import com.minenex.client.viewmodel.ViewModelFactories;

public abstract class TermsAndConditionsOfferActivityBase extends TermsAndConditionsActivity2 implements GeneratedComponentManager {
    private ActivityComponentHolder activityComponentManager;
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    TermsAndConditionsOfferActivityBase() {
        // Added during construction, so the listener exists before any context becomes available
        // to trigger injection.
        addOnContextAvailableListener(new TermsAndConditionsOfferContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Lazy, double-checked creation. Only the first caller pays for the lock, and the volatile
        // field makes the result visible to all threads.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    protected final void injectActivity() {
        // Guards against a second injection if the context callback fires again, for example
        // during re-entrant calls.
        if (this.injected) {
            return;
        }
        // Set first, so a nested call returns early. The cast below fails unless this is a
        // TermsAndConditionsOfferRewardActivity.
        this.injected = true;
        ((TermsAndConditionsOfferRewardCallback) generatedComponent()).onTermsAndConditionsOfferReady((TermsAndConditionsOfferRewardActivity) this);
    }

    @Override
    public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // com.minenex.client.components.GeneratedComponentManager
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holder setup depends on the application being a GeneratedComponentManager. Otherwise the
        // holder stays null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            ActivityComponentHolder activityComponentHolderCreateHolder = getComponentManager().createHolder();
            this.activityComponentManager = activityComponentHolderCreateHolder;
            if (activityComponentHolderCreateHolder.shouldCreate()) {
                this.activityComponentManager.create(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        ActivityComponentHolder activityComponentHolder = this.activityComponentManager;
        if (activityComponentHolder != null) {
            activityComponentHolder.release();
        }
    }
}
