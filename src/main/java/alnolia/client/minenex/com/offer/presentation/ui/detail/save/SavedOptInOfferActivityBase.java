/*
 * Provides dependency injection and view-model wiring for SavedOptInOfferActivity. Construction
 * adds a SavedOptInOfferInjectListener whose context callback invokes injectActivity. That method
 * gets the component through getComponentManager, casts it to SavedOptInOfferInjector and injects
 * the activity once. onCreate, which subclasses cannot override, readies the manager's saved-state
 * holder with default creation extras when it is invalid, and onDestroy clears it after the
 * superclass.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.os.Bundle;

import com.minenex.client.callbacks.OfferDetailLauncher;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.savedoffer.SavedOptInOfferInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class SavedOptInOfferActivityBase extends OfferDetailLauncher
    implements GeneratedComponentManager {
    /**
     * Flips to true on the first injectActivity call and never back, so later calls do nothing.
     */
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    private volatile ActivityComponentManager componentManager;
  
    /**
     * A dedicated lock used only by getComponentManager, separate from the activity object itself.
     */
    private final Object componentManagerLock = new Object();
  
    SavedOptInOfferActivityBase() {
      addOnContextAvailableListener(
          new SavedOptInOfferInjectListener(this));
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
      // Hands the superclass factory to the injection-aware factory as its delegate.
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    // Injects this activity once, from the generated component.
    protected final void injectActivity() {
        if (!injected) {
          injected = true;
          ((SavedOptInOfferInjector) generatedComponent()).injectSavedOptInOffer((SavedOptInOfferActivity) this);
        }
    }
  
    @Override
    public final Object generatedComponent() {
      // Reaching the component through getComponentManager means the manager is created on first
      // use.
      return getComponentManager().generatedComponent();
    }
  
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // The holder gets the default creation extras only while it reports itself invalid.
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
  
    }
  
    @Override
    protected final void onDestroy() {
      super.onDestroy();
      // savedStateHandleHolder is null when onCreate did not create it.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }

}
