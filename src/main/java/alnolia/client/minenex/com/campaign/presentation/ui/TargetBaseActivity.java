/*
 * Wires an activity into Hilt's activity component. A TargetInjectionListener added in the
 * constructor triggers inject(), which performs member injection once through the component from
 * getComponentManager(). That manager is created lazily with double-checked locking. onCreate
 * takes the SavedStateHandleHolder only when the application hosts a component and fills it with
 * creation extras if it is invalid. onDestroy clears it, and ViewModel creation uses Hilt's
 * factory wrapped around the default.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.badge.TargetInjector;
import com.minenex.client.clicks.MessageActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class TargetBaseActivity extends MessageActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private SavedStateHandleHolder componentHolder;

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  TargetBaseActivity() {
    addOnContextAvailableListener(new TargetInjectionListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Only one manager is ever assigned per activity, because the lock plus the second null
          // check covers concurrent first calls.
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
      ((TargetInjector) generatedComponent()).injectTarget((TargetActivity) this);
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
      if (this.componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // Null when onCreate found no component-hosting application, so clearing is skipped in that
    // case.
    if (this.componentHolder != null) {
      this.componentHolder.clear();
    }
  }
}
