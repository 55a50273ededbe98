/*
 * Connects SavedBarcodeOfferActivity, a subclass of OfferDetailLauncher, to dependency injection
 * and view-model creation. The constructor adds a SavedBarcodeOfferInjectListener whose callback
 * runs injectActivity. That method takes the component from the lazily built
 * ActivityComponentManager, casts it to SavedBarcodeOfferInjector and injects the activity once.
 * onCreate prepares the manager's saved-state holder with the default creation extras when needed,
 * and onDestroy clears it.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.os.Bundle;

import com.minenex.client.callbacks.OfferDetailLauncher;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.savedoffer.SavedBarcodeOfferInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class SavedBarcodeOfferActivityBase extends OfferDetailLauncher
    implements GeneratedComponentManager {
    /**
     * Marks that injection has run; later calls to injectActivity return without touching the
     * component.
     */
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    /**
     * Written once under componentManagerLock and read without it; volatile makes that write
     * visible to every thread.
     */
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    SavedBarcodeOfferActivityBase() {
      addOnContextAvailableListener(
          new SavedBarcodeOfferInjectListener(this));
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

    /**
     * Subclasses cannot override this; it returns the injection-aware factory with the inherited
     * one as its delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    // Injects this activity once, from the generated component.
    protected final void injectActivity() {
        if (!injected) {
          injected = true;
          ((SavedBarcodeOfferInjector) generatedComponent()).injectSavedBarcodeOffer((SavedBarcodeOfferActivity) this);
        }
    }
  
    @Override
    public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
    }
  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
      }
  
    }
  
    /**
     * Final, so subclasses cannot hook destruction here; the holder is cleared only after the
     * superclass has finished.
     */
    @Override
    protected final void onDestroy() {
      super.onDestroy();
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }

}
