package alnolia.client.minenex.com.offer.presentation.ui.detail;

import android.os.Bundle;

import com.minenex.client.callbacks.AppLinkOfferListener;
import com.minenex.client.clicks.AnalyticsActivity;
import com.minenex.client.component.ActivityComponentHolder;
import com.minenex.client.component.ActivityComponentManager;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.lifecycle.ViewModelProvider;
import com.minenex.client.viewmodel.ViewModelFactories;

/**
 * Base for AppLinkOfferActivity. It injects the activity once and destroys the retained component
 * holder with the activity.
 */
abstract public class AppLinkOfferActivityBase extends AnalyticsActivity
    implements GeneratedComponentManager {
    /**
     * Keeps injectActivity() to a single pass across repeated context callbacks.
     */
    private boolean injected = false;
  
    private ActivityComponentHolder retainedComponent;
  
    /**
     * volatile so that the first, unlocked null check cannot see a partly built manager.
     */
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    AppLinkOfferActivityBase() {
      // Registering here makes injection follow the first context-available callback.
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
        // Set before the call, so re-entry during onAppLinkOffer does nothing. The casts fail
        // unless the component is an AppLinkOfferListener and this is an AppLinkOfferActivity.
        if (!injected) {
          injected = true;
          ((AppLinkOfferListener) generatedComponent()).onAppLinkOffer((AppLinkOfferActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
      // Passes this activity and the superclass factory to ViewModelFactories, which returns the
      // factory used instead.
      return ViewModelFactories.createFactory(
          this, super.getDefaultViewModelProviderFactory());
    }
  
    @Override
    public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
    }
  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without a GeneratedComponentManager application, no holder is made and onDestroy has
      // nothing to release.
      if (getApplication() instanceof GeneratedComponentManager) {
        retainedComponent = getComponentManager().createHolder();
        // Creation extras are passed only when the holder reports isCreated().
        if (retainedComponent.isCreated()) {
          retainedComponent.setCreationExtras(getDefaultViewModelCreationExtras());
        }
      }
  
    }
  
    @Override
    protected final void onDestroy() {
      super.onDestroy();
      // retainedComponent is null when onCreate skipped it.
      if (retainedComponent != null) {
        retainedComponent.destroy();
      }
    }

}
