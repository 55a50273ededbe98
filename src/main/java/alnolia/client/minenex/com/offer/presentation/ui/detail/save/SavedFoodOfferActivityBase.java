/*
 * Wraps SavedFoodOfferActivity with dependency injection and view-model support. The constructor
 * registers a SavedFoodOfferInjectListener whose callback invokes injectActivity. That method
 * obtains the component from the lazily built ActivityComponentManager and calls
 * injectSavedFoodOffer on it with the activity, once only. getDefaultViewModelProviderFactory
 * wraps the inherited factory, while the final onCreate and onDestroy set up and clear the
 * saved-state holder taken from the same manager.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.os.Bundle;

import com.minenex.client.callbacks.OfferDetailLauncher;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.savedoffer.SavedFoodOfferInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class SavedFoodOfferActivityBase extends OfferDetailLauncher
    implements GeneratedComponentManager {
    /**
     * Prevents a second injection: once this is true, injectActivity does nothing.
     */
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    /**
     * volatile so that the unlocked null check in getComponentManager never sees a half-built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    /**
     * Registering the listener here, before the activity has a context, lets the context callback
     * trigger injection.
     */
    SavedFoodOfferActivityBase() {
      addOnContextAvailableListener(
          new SavedFoodOfferInjectListener(this));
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    // Injects this activity once, from the generated component.
    protected final void injectActivity() {
        if (!injected) {
          injected = true;
          ((SavedFoodOfferInjector) generatedComponent()).injectSavedFoodOffer((SavedFoodOfferActivity) this);
        }
    }
  
    @Override
    public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
    }
  
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // savedStateHandleHolder is left null unless the application implements
      // GeneratedComponentManager.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // Only an invalid holder receives the activity's default view-model creation extras.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
  
    }
  
    @Override
    protected final void onDestroy() {
      // Clearing follows super.onDestroy, so the holder stays intact throughout the superclass's
      // own teardown.
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }

}
