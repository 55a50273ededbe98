/*
 * Hooks an activity into Hilt's activity component. The constructor adds a
 * TargetOverlayInjectionListener, which calls inject() once a context is available. inject() then
 * injects this instance, as a TargetOverlayActivity, through the component from the lazily built
 * ActivityComponentManager. onCreate keeps that manager's SavedStateHandleHolder when the
 * application hosts a component and gives it creation extras if invalid; onDestroy clears it.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.badge.TargetOverlayInjector;
import com.minenex.client.clicks.AnalyticsActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class TargetOverlayBaseActivity extends AnalyticsActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private SavedStateHandleHolder componentHolder;

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  TargetOverlayBaseActivity() {
    addOnContextAvailableListener(new TargetOverlayInjectionListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
    // The volatile read avoids locking once the manager exists, and the synchronized block ensures
    // only one manager is ever created.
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
    // The flag is set first, so later or nested calls skip injection; the cast requires a
    // TargetOverlayActivity and a TargetOverlayInjector component.
    if (!injected) {
      injected = true;
      ((TargetOverlayInjector) generatedComponent()).injectTargetOverlay((TargetOverlayActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass default, so ViewModel creation goes through Hilt first.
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
    if (this.componentHolder != null) {
      this.componentHolder.clear();
    }
  }
}
