/*
 * Gives the list activity its dependency component and injects it once. The constructor registers
 * a listener that calls injectActivity when the context becomes available. That method obtains the
 * component from the lazily built manager and passes this activity to it. onCreate fills the
 * saved-state holder with the default view-model creation extras when the application manages a
 * component, and onDestroy clears that holder. View models come from a factory that wraps the
 * inherited one.
 */
package alnolia.client.minenex.com.yournectarprices.list.presentation;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.ErrorHandlingActivity;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.scroll.NectarPricesListActivityInjector;

/**
 * Base activity that holds the generated component and injects the activity.
 */
public abstract class NectarPricesListBaseActivity extends ErrorHandlingActivity implements
    GeneratedComponentManager {

  /**
   * Volatile so that a thread reading it without the lock sees a fully built manager.
   */
  private volatile ActivityComponentManager generatedComponentManager;
  private final Object lock = new Object();
  private SavedStateHandleHolder componentManager;
  /**
   * Guards injectActivity against running twice when the context callback fires again.
   */
  private boolean injected = false;

  NectarPricesListBaseActivity() {
    super();
    addOnContextAvailableListener(new NectarPricesListInjector(this));
  }

  public final ActivityComponentManager generatedComponentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second stops two threads from each building one.
    if (generatedComponentManager == null) {
      synchronized (lock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return generatedComponentManager;
  }

  protected final void injectActivity() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant call during injection returns
      // without injecting again.
      injected = true;

      ((NectarPricesListActivityInjector) generatedComponent()).injectNectarPricesListActivity((NectarPricesListActivity) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so that view models requested through this activity are built by
    // the dependency framework.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = generatedComponentManager().getSavedStateHandleHolder();
      // Extras are only supplied when the holder reports itself invalid; otherwise the holder
      // keeps what it already has.
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // Stays null when onCreate skipped the setup because the application was not a
    // GeneratedComponentManager.
    if (componentManager != null) {
      componentManager.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through the lazy accessor, so the manager is created on first use, whichever caller
    // comes first.
    return generatedComponentManager().generatedComponent();
  }
}
