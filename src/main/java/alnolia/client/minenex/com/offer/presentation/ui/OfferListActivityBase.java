package alnolia.client.minenex.com.offer.presentation.ui;

import android.os.Bundle;

import com.minenex.client.clicks.ErrorHandlingActivity;
import com.minenex.client.component.ActivityComponentHolder;
import com.minenex.client.component.ActivityComponentManager;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.howoffers3.OfferListInjector;
import com.minenex.client.lifecycle.ViewModelProvider;
import com.minenex.client.viewmodel.ViewModelFactories;

/**
 * Base for OfferListActivity. It injects the activity once from the component and ties a retained
 * holder to the activity lifecycle.
 */
abstract public class OfferListActivityBase extends ErrorHandlingActivity
    implements GeneratedComponentManager {
    /**
     * Guards injectActivity() so that repeat context callbacks cannot inject twice.
     */
    private boolean injected = false;
  
    private ActivityComponentHolder retainedComponent;
  
    /**
     * volatile so that the unlocked null check in getComponentManager() sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    OfferListActivityBase() {
      // Registered in the constructor so that injection runs on the first context-available
      // callback.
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
        // The flag is set before inject() runs, so a re-entrant call is a no-op. The casts throw
        // ClassCastException unless the component is an OfferListInjector and this is an
        // OfferListActivity.
        if (!injected) {
          injected = true;
          ((OfferListInjector) generatedComponent()).inject((OfferListActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
      // The superclass default factory is handed to ViewModelFactories, and the result replaces
      // it.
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
      // The holder is created only when the application implements GeneratedComponentManager;
      // otherwise retainedComponent stays null.
      if (getApplication() instanceof GeneratedComponentManager) {
        retainedComponent = getComponentManager().createHolder();
        if (retainedComponent.isCreated()) {
          retainedComponent.setCreationExtras(getDefaultViewModelCreationExtras());
        }
      }
  
    }
  
    @Override
    protected final void onDestroy() {
      super.onDestroy();
      // Null whenever onCreate skipped the holder.
      if (retainedComponent != null) {
        retainedComponent.destroy();
      }
    }

}
