/*
 * Handles dependency-injection and view-model setup for ZoomImageActivity, on top of
 * MessageActivity. A ZoomImageInjectListener registered in the constructor triggers injectActivity
 * when the context arrives. That method obtains the component from the lazily created
 * ActivityComponentManager and calls its onZoomImage with the activity, at most once. View models
 * get a factory that wraps the inherited one, and the saved-state holder is prepared in onCreate
 * and cleared in onDestroy.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail;

import android.os.Bundle;

import com.minenex.client.callbacks.ZoomImageListener;
import com.minenex.client.clicks.MessageActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class ZoomImageActivityBase extends MessageActivity
    implements GeneratedComponentManager {
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    ZoomImageActivityBase() {
      addOnContextAvailableListener(
          new ZoomImageInjectListener(this));
    }

    // Creates the component manager lazily, with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            // The repeated check inside the lock stops a thread that waited on the lock from
            // replacing a manager that another thread already built.
            componentManager = new ActivityComponentManager(this);
          }
        }
      }
      return componentManager;
    }

    // Injects this activity once, from the generated component.
    protected final void injectActivity() {
        if (!injected) {
          injected = true;
          ((ZoomImageListener) generatedComponent()).onZoomImage((ZoomImageActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }
  
    @Override
    public final Object generatedComponent() {
      // Goes through getComponentManager, so the first caller creates the manager.
      return getComponentManager().generatedComponent();
    }
  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // Extras are set only while the holder reports itself invalid; a valid holder keeps what
        // it already has.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
  
    }
  
    @Override
    protected final void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }

}
