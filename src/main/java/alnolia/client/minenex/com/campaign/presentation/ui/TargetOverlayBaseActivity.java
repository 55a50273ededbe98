package alnolia.client.minenex.com.campaign.presentation.ui;

import android.os.Bundle;

import com.minenex.client.viewmodel.ViewModelFactories;
import com.minenex.client.component.ActivityComponentHolder;
import com.minenex.client.component.ActivityComponentManager;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.badge.TargetOverlayInjector;
import com.minenex.client.clicks.AnalyticsActivity;
import com.minenex.client.lifecycle.ViewModelProviders;

public abstract class TargetOverlayBaseActivity extends AnalyticsActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private ActivityComponentHolder componentHolder;

  /**
   * volatile ensures threads that skip the lock still see a completed manager; the locked re-check
   * prevents a second instance.
   */
  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  /**
   * Listener registration happens in the constructor, before a context can be attached.
   */
  TargetOverlayBaseActivity() {
    addOnContextAvailableListener(new TargetOverlayInjectionListener(this));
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
      // Set ahead of the call so that any repeat returns early; the cast needs this object to be a
      // TargetOverlayActivity.
      injected = true;
      ((TargetOverlayInjector) generatedComponent()).injectTargetOverlay((TargetOverlayActivity) this);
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

    // componentHolder is assigned only for a component-providing application, and onDestroy guards
    // against it being null.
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
