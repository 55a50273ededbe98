/*
 * Gives an activity built on MessageActivity Hilt injection. A context listener registered in the
 * constructor calls inject(). inject() gets the component from the lazily created
 * ActivityComponentManager and injects the concrete CookieWebViewActivity. The same manager
 * provides the SavedStateHandleHolder, which onCreate fills with view model creation extras and
 * onDestroy clears.
 */
package alnolia.client.minenex.com.auth.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.MessageActivity;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.auth.CookieWebViewActivityInjector;

public abstract class CookieWebViewActivityBase extends MessageActivity implements GeneratedComponentManager {
  /**
   * Read by generatedComponent() and onCreate. It is volatile so the check outside the lock never
   * sees a half-built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the injector runs at most once per activity instance.
   */
  private boolean injected = false;

  CookieWebViewActivityBase() {
    // Registered in the constructor so the listener exists before the context-available event is
    // dispatched.
    addOnContextAvailableListener(new CookieWebViewActivityContextListener(this));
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
// The flag is set before injecting, so repeated context callbacks become no-ops.
injected = true;
((CookieWebViewActivityInjector) generatedComponent()).injectCookieWebViewActivity((CookieWebViewActivity) this);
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
    // Only an application that is a Hilt component holder leads to a holder here. Otherwise
    // lifecycleHandle stays null.
    if ((getApplication() instanceof GeneratedComponentManager)) {
      lifecycleHandle = getComponentManager().getSavedStateHandleHolder();
      // Extras are applied only while the holder reports invalid, which leaves a holder that
      // already has extras unchanged.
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
