package alnolia.client.minenex.com.campaign.presentation.ui;

import android.os.Bundle;

import com.minenex.client.viewmodel.ViewModelFactories;
import com.minenex.client.component.ActivityComponentHolder;
import com.minenex.client.component.ActivityComponentManager;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.badge.CampaignOptInActivity;
import com.minenex.client.badge.MarketingOptInInjector;
import com.minenex.client.lifecycle.ViewModelProviders;

public abstract class MarketingOptInBaseActivity extends CampaignOptInActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private ActivityComponentHolder componentHolder;

  /**
   * volatile pairs with the locked re-check so the manager is published at most once and fully
   * built.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  /**
   * Adds the listener during construction, ahead of any context being attached.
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
      // Flagged before the call, so a second callback skips injection; the runtime class must be
      // MarketingOptInActivity for the cast to succeed.
      injected = true;
      ((MarketingOptInInjector) generatedComponent()).injectMarketingOptIn((MarketingOptInActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without a component-providing application, no holder is made and componentHolder remains
    // null for onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.componentHolder = getComponentManager().createHolder();
      if (this.componentHolder.isReady()) {
        componentHolder.initialize(getDefaultViewModelCreationExtras());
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
