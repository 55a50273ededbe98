/*
 * Sets up SavedFinancialOfferActivity for dependency injection and view-model creation. At
 * construction it registers a SavedFinancialOfferInjectListener, and when the context becomes
 * available the listener calls injectActivity. That method casts the component returned by the
 * lazily built manager to SavedFinancialOfferInjector and injects the activity a single time.
 * onCreate and onDestroy are both final here, so subclasses keep this setup of the saved-state
 * holder and its clearing on destroy.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.os.Bundle;

import com.minenex.client.callbacks.OfferDetailLauncher;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.savedoffer.SavedFinancialOfferInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class SavedFinancialOfferActivityBase extends OfferDetailLauncher
    implements GeneratedComponentManager {
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    /**
     * Package-private constructor: only classes in this package, such as
     * SavedFinancialOfferActivity, can extend this base.
     */
    SavedFinancialOfferActivityBase() {
      addOnContextAvailableListener(
          new SavedFinancialOfferInjectListener(this));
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
          // The flag is raised before the cast and the inject call, so a second context callback
          // skips both.
          injected = true;
          ((SavedFinancialOfferInjector) generatedComponent()).injectSavedFinancialOffer((SavedFinancialOfferActivity) this);
        }
    }
  
    @Override
    public final Object generatedComponent() {
      // Delegates to the manager, which is created on the first call.
      return getComponentManager().generatedComponent();
    }
  
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without a GeneratedComponentManager application, savedStateHandleHolder stays null.
      if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
        // The default creation extras are given to the holder only when it reports itself invalid.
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
