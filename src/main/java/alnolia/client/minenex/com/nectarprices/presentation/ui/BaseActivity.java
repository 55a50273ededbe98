/*
 * Sets up Hilt injection for an activity: the constructor registers a listener that calls
 * injectActivity once a context is available, and the component behind generatedComponent is built
 * lazily by getComponentManager. The view model factory is routed through Hilt, and the
 * saved-state holder is set up in onCreate and cleared in onDestroy.
 */
package alnolia.client.minenex.com.nectarprices.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.ErrorHandlingActivity;
import com.minenex.client.howoffers.HowOffersWorkInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends ErrorHandlingActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the double-checked lock in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it.
   */
  BaseActivity() {
    super();
    addOnContextAvailableListener(new InjectOnContextAvailableListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the generated components into this Activity once, when its context becomes available.
   */
  protected final void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so later context callbacks skip injection; the cast to
      // HowOffersWorkActivity requires this object to be that subclass.
      injected = true;
      ((HowOffersWorkInjector) generatedComponent()).injectHowOffersWork(
          (HowOffersWorkActivity) this);
    }
  }


  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a Hilt component manager, the holder stays null, and onDestroy
    // checks for that before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
      if(savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
