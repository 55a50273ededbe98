/*
 * Prepares AppLinkOfferActivity for dependency injection and view-model creation. Its constructor
 * attaches an AppLinkOfferInjectListener, and once the context is available that listener calls
 * injectActivity. injectActivity fetches the component through getComponentManager, treats it as
 * an AppLinkOfferListener and passes the activity to onAppLinkOffer. onCreate gives the component
 * manager's saved-state holder the default creation extras when it is invalid, and the final
 * onDestroy clears it after the superclass has finished.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail;

import android.os.Bundle;

import com.minenex.client.callbacks.AppLinkOfferListener;
import com.minenex.client.clicks.AnalyticsActivity;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract public class AppLinkOfferActivityBase extends AnalyticsActivity
    implements GeneratedComponentManager {
    /**
     * Guards injectActivity so that repeated callbacks perform the injection at most once.
     */
    private boolean injected = false;
  
    private SavedStateHandleHolder savedStateHandleHolder;
  
    private volatile ActivityComponentManager componentManager;
  
    /**
     * A private lock object, so outside code that synchronises on the activity cannot block
     * manager creation.
     */
    private final Object componentManagerLock = new Object();
  
    AppLinkOfferActivityBase() {
      addOnContextAvailableListener(
          new AppLinkOfferInjectListener(this));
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
          // The casts on the next line are not checked at compile time: the component must
          // implement AppLinkOfferListener and this object must be an AppLinkOfferActivity, or a
          // ClassCastException is thrown.
          injected = true;
          ((AppLinkOfferListener) generatedComponent()).onAppLinkOffer((AppLinkOfferActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
      // savedStateHandleHolder is null when onCreate skipped it.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
    }

}
