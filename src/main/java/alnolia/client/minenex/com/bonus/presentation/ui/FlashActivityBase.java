/*
 * Gives the flash activity its Hilt injection and view-model setup. The constructor registers a
 * listener that calls injectActivity, which gets the component through a lazily built component
 * manager and injects the activity once. When the application is itself a component manager,
 * onCreate links the saved-state holder, and onDestroy clears it.
 */
package alnolia.client.minenex.com.bonus.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.bonus2.FlashActivityInjector;
import com.minenex.client.clicks.AnalyticsActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class FlashActivityBase extends AnalyticsActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder componentHolder;

  FlashActivityBase() {
    addOnContextAvailableListener(new FlashActivityContextListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Injects the activity once, when its context first becomes available.
  protected final void injectActivity() {
    if (!injected) {
      // The flag is set first so a repeated context-available event does nothing; the cast to
      // FlashActivity succeeds only when the concrete instance is a FlashActivity.
      injected = true;
      ((FlashActivityInjector) generatedComponent()).injectFlashActivity((FlashActivity) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the inherited factory and this activity to DefaultViewModelFactories, whose result
    // becomes the factory this activity's view models are built with.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's default creation extras, so view models asking
      // for saved state can be created.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // The holder is still null when onCreate skipped the setup, as for an application that is not
    // a GeneratedComponentManager, hence the check.
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
