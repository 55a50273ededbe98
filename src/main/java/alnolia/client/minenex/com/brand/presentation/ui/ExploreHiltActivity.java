/*
 * Base activity that gives ExploreActivity its Hilt dependencies. A listener added in the
 * constructor calls injectActivity when a context becomes available, using the component from
 * getComponentManager, which is created once and then reused. onCreate takes the saved-state
 * holder only when the application is a component manager, and onDestroy clears it.
 */
package alnolia.client.minenex.com.brand.presentation.ui;

import android.os.Bundle;

import com.minenex.client.clicks.AnalyticsActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.injection.ExploreActivityInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ExploreHiltActivity extends AnalyticsActivity implements
    GeneratedComponentManager {
  /**
   * Cached component for this activity.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  /**
   * Lock used to guard the cached component.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays null unless onCreate found a component-managing application, hence the null check in
   * onDestroy.
   */
  private SavedStateHandleHolder componentManager;

  /**
   * Flag that indicates whether the activity has been injected.
   */
  private boolean injected = false;

  /**
   * Because the listener runs inside ComponentActivity's onCreate, injection is done before
   * subclass code placed after super.onCreate.
   */
  ExploreHiltActivity() {
    super();
    addOnContextAvailableListener(new ExploreHiltActivityListener(this));
  }

  /**
   * Returns the component managing the Hilt objects scoped to this Activity.
   */
  public final ActivityComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists. The second check, under the lock,
    // stops two threads from each building one.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Injects the activity if it hasn't been injected yet.
   *
   * <p>Does nothing if the activity has been already injected.
   */
  protected final void injectActivity() {
    // Setting the flag before injecting makes later or reentrant callbacks do nothing.
    if (!injected) {
      injected = true;
      ((ExploreActivityInjector) generatedComponent()).injectExploreActivity((alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory receives the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = getComponentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid.
      if (componentManager.isInvalid()) {
        componentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if (componentManager != null) {
      componentManager.clear();
    }
  }
}
