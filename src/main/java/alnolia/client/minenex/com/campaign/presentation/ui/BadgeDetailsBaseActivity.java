/*
 * Connects an activity to Hilt's activity component and manages its saved-state holder. The
 * constructor registers a listener that calls inject() once a context exists. inject() gets the
 * component through the lazily built ActivityComponentManager and injects this instance's members.
 * onCreate takes the SavedStateHandleHolder, ViewModel creation is routed through Hilt's default
 * factory, and onDestroy clears the holder.
 */
package alnolia.client.minenex.com.campaign.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.badge.BadgeDetailsInjector;
import com.minenex.client.clicks.MessageActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BadgeDetailsBaseActivity extends MessageActivity implements GeneratedComponentManager {
  private final Object componentLock = new Object();

  private SavedStateHandleHolder componentHolder;

  private volatile ActivityComponentManager componentManager;

  private boolean injected = false;

  BadgeDetailsBaseActivity() {
    addOnContextAvailableListener(new BadgeDetailsInjectionListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
    // check stops two threads from each creating a manager.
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
      // The flag is set before injecting, so a second callback returns at once. The cast fails
      // unless this object is a BadgeDetailsActivity and the component implements
      // BadgeDetailsInjector.
      injected = true;
      ((BadgeDetailsInjector) generatedComponent()).injectBadgeDetails((BadgeDetailsActivity) this);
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

    // When the application hosts no component, componentHolder stays null, and onDestroy then
    // skips clearing it.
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
