/*
 * Equips SavedRewardOfferActivity with dependency injection and view-model support. The
 * constructor registers a SavedRewardOfferInjectListener, which calls injectActivity when the
 * context becomes available. That method takes the component from the lazily constructed
 * ActivityComponentManager, casts it to SavedRewardOfferInjector and injects the activity once.
 * onCreate supplies the manager's saved-state holder with default creation extras when it is
 * invalid, and onDestroy clears it; subclasses can override neither.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.os.Bundle;

import com.minenex.client.callbacks.OfferDetailLauncher;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.savedoffer.SavedRewardOfferInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class SavedRewardOfferActivityBase extends OfferDetailLauncher
    implements GeneratedComponentManager {
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    /**
     * Published once under componentManagerLock; volatile lets the unlocked first check see it
     * fully built.
     */
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    /**
     * Only classes in this package can call this constructor, so SavedRewardOfferActivity must
     * share the package.
     */
    SavedRewardOfferActivityBase() {
      addOnContextAvailableListener(
          new SavedRewardOfferInjectListener(this));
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
      // Keeps the inherited factory as the delegate inside the injection-aware view-model factory.
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    // Injects this activity once, from the generated component.
    protected final void injectActivity() {
        if (!injected) {
          injected = true;
          ((SavedRewardOfferInjector) generatedComponent()).injectSavedRewardOffer((SavedRewardOfferActivity) this);
        }
    }
  
    @Override
    public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
    }
  
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is fetched only when the application is a GeneratedComponentManager; the null
      // check in onDestroy covers the other case.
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
