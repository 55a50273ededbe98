/*
 * Serves as the superclass of OfferListActivity and wires it into dependency injection and
 * view-model creation. The constructor registers an OfferListInjectListener, which calls
 * injectActivity when the activity's context becomes available. injectActivity casts the lazily
 * built component to OfferListInjector and injects the activity.
 * getDefaultViewModelProviderFactory wraps the inherited factory, onCreate hands the saved-state
 * holder its creation extras, and onDestroy clears that holder.
 */
package alnolia.client.minenex.com.offer.presentation.ui;

import android.os.Bundle;

import com.minenex.client.clicks.ErrorHandlingActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.howoffers3.OfferListInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class OfferListActivityBase extends ErrorHandlingActivity
    implements GeneratedComponentManager {
    /**
     * Set before the inject call, so any later context callback leaves the activity as it is.
     */
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    /**
     * volatile so that a thread reading it outside the lock sees a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    /**
     * Package-private, so only subclasses in this package, such as OfferListActivity, can extend
     * it.
     */
    OfferListActivityBase() {
      addOnContextAvailableListener(
          new OfferListInjectListener(this));
    }

    // Creates the component manager lazily, with double-checked locking.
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

    // Injects this activity once, from the generated component.
    protected final void injectActivity() {
        if (!injected) {
          injected = true;
          ((OfferListInjector) generatedComponent()).inject((OfferListActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the inherited factory as the fallback for view models that the injection-aware
      // factory does not handle.
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }
  
    @Override
    public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
    }
  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is created only when the application implements GeneratedComponentManager;
      // otherwise savedStateHandleHolder stays null.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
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
