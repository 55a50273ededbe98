package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand;

import android.os.Bundle;

import com.minenex.client.rewardterms.TermsBrandRewardCallback;
import com.minenex.client.clicks.TermsAndConditionsActivity2;
import com.minenex.client.components.GeneratedComponentManager;
import com.minenex.client.lifecycle.ViewModelProviders;
import com.minenex.client.managers.ActivityComponentHolder;
import com.minenex.client.managers.ActivityComponentManager;
import com.minenex.client.viewmodel.ViewModelFactories;

public abstract class TermsAndConditionsBrandActivityBase extends TermsAndConditionsActivity2 implements GeneratedComponentManager {
    private ActivityComponentHolder activityComponentManager;
    /**
     * Volatile, so the unlocked null check in getComponentManager sees a fully built manager from
     * any thread.
     */
    private volatile ActivityComponentManager cachedComponentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    TermsAndConditionsBrandActivityBase() {
        // Registered in the constructor, so injection is hooked up before any context callback can
        // fire.
        addOnContextAvailableListener(new TermsAndConditionsBrandContextListener(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked: the lock is taken only while no manager exists. The inner check stops
        // two racing threads from each building one.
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
        // The flag is set before the callback runs, so a repeated or re-entrant call does not
        // inject a second time.
        if (this.injected) {
            return;
        }
        // Both casts throw ClassCastException unless the component implements
        // TermsBrandRewardCallback and this is a TermsAndConditionsBrandRewardActivity.
        this.injected = true;
        ((TermsBrandRewardCallback) generatedComponent()).onTermsBrandRewardReady((TermsAndConditionsBrandRewardActivity) this);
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
        // If the application is not a GeneratedComponentManager, no holder is made. The field then
        // stays null and onDestroy skips release.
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
