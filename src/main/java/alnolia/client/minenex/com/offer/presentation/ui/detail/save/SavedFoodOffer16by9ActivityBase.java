package alnolia.client.minenex.com.offer.presentation.ui.detail.save;

import android.os.Bundle;

import com.minenex.client.callbacks.OfferDetailLauncher;
import com.minenex.client.component.ActivityComponentHolder;
import com.minenex.client.component.ActivityComponentManager;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.lifecycle.ViewModelProvider;
import com.minenex.client.savedoffer.SavedFoodOffer16by9Injector;
import com.minenex.client.viewmodel.ViewModelFactories;

/**
 * Base for SavedFoodOffer16by9Activity. It injects the activity once and releases the retained
 * holder when it is destroyed.
 */
abstract public class SavedFoodOffer16by9ActivityBase extends OfferDetailLauncher
    implements GeneratedComponentManager {
    /**
     * Ensures that repeated context callbacks inject only once.
     */
    private boolean injected = false;
  
    private ActivityComponentHolder retainedComponent;
  
    /**
     * volatile so that the double-checked read returns only a fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
  
    private final Object componentManagerLock = new Object();
  
    SavedFoodOffer16by9ActivityBase() {
      // Added in the constructor so that injection is driven by the first context-available
      // callback.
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
    public final ViewModelProvider.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
      // The superclass default factory is wrapped through ViewModelFactories with this activity.
      return ViewModelFactories.createFactory(
          this, super.getDefaultViewModelProviderFactory());
    }

    // Injects this activity once, from the generated component.
    protected final void injectActivity() {
        // The flag is set first, so a nested call returns at once. The casts throw unless the
        // component is a SavedFoodOffer16by9Injector and this is a SavedFoodOffer16by9Activity.
        if (!injected) {
          injected = true;
          ((SavedFoodOffer16by9Injector) generatedComponent()).injectSavedFoodOffer16by9((SavedFoodOffer16by9Activity) this);
        }
    }
  
    @Override
    public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
    }
  
    /**
     * final, so no subclass can replace the holder setup in onCreate.
     */
    @Override
    protected final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The holder is made only when the application implements GeneratedComponentManager.
      if (getApplication() instanceof GeneratedComponentManager) {
        retainedComponent = getComponentManager().createHolder();
        // Extras are set only if the holder reports isCreated().
        if (retainedComponent.isCreated()) {
          retainedComponent.setCreationExtras(getDefaultViewModelCreationExtras());
        }
      }
  
    }
  
    @Override
    protected final void onDestroy() {
      super.onDestroy();
      // The holder is null when onCreate skipped it.
      if (retainedComponent != null) {
        retainedComponent.destroy();
      }
    }

}
