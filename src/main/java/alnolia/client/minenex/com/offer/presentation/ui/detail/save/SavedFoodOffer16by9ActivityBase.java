/*
 * Gives SavedFoodOffer16by9Activity its injection and view-model plumbing. A
 * SavedFoodOffer16by9InjectListener added in the constructor fires injectActivity once the context
 * is ready. That method asks the lazily created ActivityComponentManager for its component, treats
 * it as a SavedFoodOffer16by9Injector and injects the activity, guarded by a flag. onCreate, final
 * here, passes creation extras to the saved-state holder when it is invalid, and the final
 * onDestroy clears the holder.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.os.Bundle;

import com.minenex.client.callbacks.OfferDetailLauncher;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.savedoffer.SavedFoodOffer16by9Injector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class SavedFoodOffer16by9ActivityBase extends OfferDetailLauncher
    implements GeneratedComponentManager {
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    /**
     * Stays null until the first getComponentManager call, which may come from injectActivity or
     * from onCreate.
     */
    private volatile ActivityComponentManager componentManager;
  
    /**
     * Guards only the creation of componentManager; reads after it exists take no lock.
     */
    private final Object componentManagerLock = new Object();
  
    SavedFoodOffer16by9ActivityBase() {
      addOnContextAvailableListener(
          new SavedFoodOffer16by9InjectListener(this));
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
      // Returns the injection-aware factory and keeps the inherited one as its delegate.
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    // Injects this activity once, from the generated component.
    protected final void injectActivity() {
        if (!injected) {
          // The casts on the next line throw a ClassCastException unless the component implements
          // SavedFoodOffer16by9Injector and this object is a SavedFoodOffer16by9Activity.
          injected = true;
          ((SavedFoodOffer16by9Injector) generatedComponent()).injectSavedFoodOffer16by9((SavedFoodOffer16by9Activity) this);
        }
    }
  
    @Override
    public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
    }
  
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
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
