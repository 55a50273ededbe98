/*
 * Brings SavedPartnerOfferActivity into dependency injection and view-model creation. The
 * constructor attaches a SavedPartnerOfferInjectListener that calls injectActivity when the
 * context is available. injectActivity reads the component from the lazily created manager, casts
 * it to SavedPartnerOfferInjector and injects the activity at most once. The saved-state holder
 * from the same manager gets default creation extras in onCreate if it is invalid and is cleared
 * in onDestroy; both methods are final.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.os.Bundle;

import com.minenex.client.callbacks.OfferDetailLauncher;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.savedoffer.SavedPartnerOfferInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class SavedPartnerOfferActivityBase extends OfferDetailLauncher
    implements GeneratedComponentManager {
    /**
     * Records that injection has happened, so repeated context callbacks do not inject again.
     */
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    /**
     * Needs volatile because getComponentManager reads it before taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    SavedPartnerOfferActivityBase() {
      addOnContextAvailableListener(
          new SavedPartnerOfferInjectListener(this));
    }

    // Creates the component manager lazily, with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          // Checked again under the lock, so two threads that both pass the first check still
          // build only one manager.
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
          // The component must implement SavedPartnerOfferInjector and this object must be a
          // SavedPartnerOfferActivity, or the casts on the next line throw a ClassCastException.
          injected = true;
          ((SavedPartnerOfferInjector) generatedComponent()).injectSavedPartnerOffer((SavedPartnerOfferActivity) this);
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
