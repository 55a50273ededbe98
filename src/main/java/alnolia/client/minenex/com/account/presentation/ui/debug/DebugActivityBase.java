/*
 * Adds Hilt dependency injection to an activity built on MessageActivity. The constructor
 * registers a context listener, so inject() runs once the activity's context becomes available.
 * inject() reaches the component through getComponentManager(), which builds one
 * ActivityComponentManager per instance on first use. onCreate hands the manager's
 * SavedStateHandleHolder the default view model creation extras, and onDestroy clears it.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.MessageActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class DebugActivityBase extends MessageActivity implements GeneratedComponentManager {
  /**
   * Read by generatedComponent() and onCreate. It is volatile so a thread that skips the lock
   * still sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps member injection to at most once per instance, even if the context callback fires again.
   */
  private boolean injected = false;

  DebugActivityBase() {
    // The listener keeps this activity and calls inject() back on it.
    addOnContextAvailableListener(new DebugActivityContextListener(this));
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
// The flag is set before the injector runs, so a repeated callback finds it true and skips the
// cast and injection.
injected = true;
((com.minenex.client.debug.DebugActivityInjector) generatedComponent()).injectDebugActivity((DebugActivity) this);
  }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
// Wraps the platform factory so Hilt can build injected view models and hand any other view model
// to the default factory.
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
    // Runs only when the application is itself a Hilt component holder. Otherwise lifecycleHandle
    // stays null and onDestroy does nothing extra.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      lifecycleHandle = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports invalid, so a holder that already has extras
      // keeps them.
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
