/*
 * Wires Hilt injection into an activity built on MessageActivity. The constructor adds a context
 * listener that calls inject(). inject() casts the component from getComponentManager() to the
 * TrackerCampaign injector and injects the concrete TrackerCampaignComponentsActivity. That
 * manager is created once per instance and also yields the SavedStateHandleHolder, which onCreate
 * fills with extras and onDestroy clears.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.MessageActivity;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.debug.TrackerCampaignComponentsActivityInjector;

public abstract class TrackerCampaignActivityBase extends MessageActivity implements GeneratedComponentManager {
  /**
   * Shared by generatedComponent() and onCreate. The volatile write makes the manager visible to
   * callers that read it without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection if the context-available callback runs more than once.
   */
  private boolean injected = false;

  TrackerCampaignActivityBase() {
    // The listener holds a reference to this activity only to call inject() on it.
    addOnContextAvailableListener(new TrackerCampaignActivityContextListener(this));
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
if ((this.componentManager == null)) {
synchronized (this.componentManagerLock) {
if ((this.componentManager == null)) {
  this.componentManager = new ActivityComponentManager(this);
}
}
}
return this.componentManager;
  }

  protected final void inject() {
    if (!injected) {
// The flag is set first, so the body runs a single time however often inject() is called.
injected = true;
((TrackerCampaignComponentsActivityInjector) generatedComponent()).injectTrackerCampaignComponentsActivity((TrackerCampaignComponentsActivity) this);
  }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
// Wraps the platform factory so Hilt can create view models that need injection and pass any other
// view model to the default factory.
return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
return getComponentManager().generatedComponent();
  }

  private SavedStateHandleHolder lifecycleHandle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped when the application is not a Hilt component holder. In that case lifecycleHandle
    // stays null, and the null check in onDestroy covers it.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      lifecycleHandle = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports invalid, so existing extras are not replaced.
      if (lifecycleHandle.isInvalid()) {
        lifecycleHandle.setExtras(getDefaultViewModelCreationExtras());
  }
}
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if (lifecycleHandle!= null) {
      lifecycleHandle.clear();
  }
  }
}
