package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.os.Bundle;

import com.minenex.client.clicks.TermsAndConditionsActivity2;
import com.minenex.client.components.GeneratedComponentManager;
import com.minenex.client.lifecycle.ViewModelProviders;
import com.minenex.client.managers.ActivityComponentHolder;
import com.minenex.client.managers.ActivityComponentManager;
import com.minenex.client.viewmodel.ViewModelFactories;
import com.minenex.client.zeropoints.TermsAndConditionsZeroPointCallback;

public abstract class TermsAndConditionsZeroPointActivityBase extends TermsAndConditionsActivity2 implements GeneratedComponentManager {
    private ActivityComponentHolder activityComponentManager;
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    TermsAndConditionsZeroPointActivityBase() {
        // Registered in the constructor, before any context exists, so the first context-available
        // callback triggers injection.
        addOnContextAvailableListener(new TermsAndConditionsZeroPointContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check avoids locking once the manager exists. The second, under the lock,
        // prevents a duplicate from a racing thread.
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
        // Any call after the first returns at once. The flag is flipped before the callback so
        // nested calls stop here.
        if (this.injected) {
            return;
        }
        // The casts require a component implementing TermsAndConditionsZeroPointCallback and a
        // concrete TermsAndConditionsZeroPointActivity.
        this.injected = true;
        ((TermsAndConditionsZeroPointCallback) generatedComponent()).onTermsAndConditionsZeroPointReady((TermsAndConditionsZeroPointActivity) this);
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
        // Without a component-managing application, the holder field stays null and onDestroy
        // skips the release.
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
