/*
 * Gives an activity built on MessageActivity Hilt injection through a lazily built
 * ActivityComponentManager. The constructor registers a listener that calls inject() when the
 * context is ready, and inject() fetches the component and injects the concrete
 * NectarComponentsActivity. The same manager supplies the SavedStateHandleHolder, which onCreate
 * fills with creation extras and onDestroy clears.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.MessageActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class NectarComponentsActivityBase extends MessageActivity implements GeneratedComponentManager {
  /**
   * Used by generatedComponent() and onCreate. Being volatile lets the unlocked null check see a
   * completely built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, later calls to inject() do nothing, so each instance is injected at most once.
   */
  private boolean injected = false;

  NectarComponentsActivityBase() {
    // The registration must happen in the constructor so the listener is in place before the
    // context-available event fires.
    addOnContextAvailableListener(new NectarComponentsActivityContextListener(this));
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
// The flag is set before the injector call, so a second context callback cannot inject again.
injected = true;
((com.minenex.client.debug.NectarComponentsActivityInjector) generatedComponent()).injectNectarComponentsActivity((NectarComponentsActivity) this);
  }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
// Hilt's factory wraps the default one and builds view models that need injection. Other view
// models go to the wrapped factory.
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
    // Runs only if the application is a Hilt component holder. Without one, lifecycleHandle stays
    // null and onDestroy skips clearing it.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      lifecycleHandle = getComponentManager().getSavedStateHandleHolder();
      // The holder takes the activity's default creation extras only while it reports invalid.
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
