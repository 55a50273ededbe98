/*
 * Creates one Hilt activity component manager on demand, injects the concrete
 * KeyTagSuccessActivity a single time once a context exists, and substitutes Hilt's ViewModel
 * factory for the default. The constructor attaches KeyTagInjector to start injection. onCreate
 * later takes the saved-state holder from the same lazily built manager, and onDestroy clears it.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.keytag.KeyTagSuccessInjector;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.replacement.card.ReplacementCardCompleteActivity;

public abstract class KeyTagSuccessActivityBase extends ReplacementCardCompleteActivity
    implements GeneratedComponentManager {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection if the context-available callback fires again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHolder;

  KeyTagSuccessActivityBase() {
    super();
    addOnContextAvailableListener(new KeyTagInjector(this));
  }

  /**
   * The null test is repeated inside the lock so that two threads racing on first use cannot each
   * create a manager.
   */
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

  protected final void injectActivity() {
    if (!injected) {
      injected = true;
      ((KeyTagSuccessInjector) generatedComponent()).injectKeyTag((KeyTagSuccessActivity)this);
    }
  }


  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Delegates to the manager from getComponentManager, which creates the manager if needed.
   */
  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When the application is not a component manager, the holder is never fetched and onDestroy
    // skips clearing it.
    if(this.getApplication() instanceof GeneratedComponentManager){
      this.savedStateHolder = this.getComponentManager().getSavedStateHandleHolder();
      // The holder needs the creation extras again when it has lost them.
      if(this.savedStateHolder.isInvalid()) {
        this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    if(this.savedStateHolder != null) {
      this.savedStateHolder.clear();
    }
  }
}
