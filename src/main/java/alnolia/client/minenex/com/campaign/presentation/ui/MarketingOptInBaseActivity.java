/*
 * Ties an activity to Hilt's activity component. The constructor registers
 * MarketingOptInInjectionListener, whose callback calls inject(). inject() then asks the lazily
 * created ActivityComponentManager for the component and injects this instance, cast to
 * MarketingOptInActivity. The component manager is the shared state, built once under
 * componentLock. onCreate obtains the SavedStateHandleHolder and onDestroy releases it, and
 * ViewModel factories come from Hilt wrapped around the superclass default.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.badge.CampaignOptInActivity;
import com.minenex.client.badge.MarketingOptInInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class MarketingOptInBaseActivity extends CampaignOptInActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private SavedStateHandleHolder componentHolder;

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  /**
   * Registering here, before any lifecycle call, makes sure injection is triggered when the
   * context becomes available.
   */
  MarketingOptInBaseActivity() {
    addOnContextAvailableListener(new MarketingOptInInjectionListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Member injection runs only once per instance.
  protected final void inject() {
    if (!injected) {
      injected = true;
      ((MarketingOptInInjector) generatedComponent()).injectMarketingOptIn((MarketingOptInActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getApplication() instanceof GeneratedComponentManager) {
      this.componentHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is filled with this activity's default ViewModel creation extras before
      // any use.
      if (this.componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if (this.componentHolder != null) {
      this.componentHolder.clear();
    }
  }
}
