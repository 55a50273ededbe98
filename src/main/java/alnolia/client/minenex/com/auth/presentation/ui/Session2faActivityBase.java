/*
 * Gives an activity built on MessageActivity Hilt injection. The constructor registers a context
 * listener that calls inject(). inject() casts the component from getComponentManager() to the
 * Session2fa injector and injects the concrete Session2faActivity. The manager is created once per
 * instance and also supplies the SavedStateHandleHolder, which onCreate fills with creation extras
 * and onDestroy clears.
 */
package alnolia.client.minenex.com.auth.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.MessageActivity;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.auth.Session2faActivityInjector;

public abstract class Session2faActivityBase extends MessageActivity implements GeneratedComponentManager {
  /**
   * Shared by generatedComponent() and onCreate. The volatile field lets the unlocked null check
   * see a completely built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to at most once per instance, even if inject() is reached again.
   */
  private boolean injected = false;

  Session2faActivityBase() {
    // The listener holds this activity only so it can call inject() when the context is ready.
    addOnContextAvailableListener(new Session2faActivityContextListener(this));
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
// The flag is set first, so a second call skips the injector.
injected = true;
((Session2faActivityInjector) generatedComponent()).injectSession2faActivity((Session2faActivity) this);
  }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
// Hilt wraps the default factory so view models that need injection are built with their
// dependencies, and any other view model goes to the wrapped factory.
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
    // Runs only when the application is a Hilt component holder. Otherwise lifecycleHandle stays
    // null and onDestroy leaves it alone.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      lifecycleHandle = getComponentManager().getSavedStateHandleHolder();
      // The holder receives the default creation extras only while it reports invalid.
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
