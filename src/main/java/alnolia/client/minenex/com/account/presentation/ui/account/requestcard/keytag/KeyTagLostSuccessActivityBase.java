/*
 * Lazily sets up one Hilt activity component manager, injects the concrete
 * KeyTagLostSuccessActivity once a context is available, and hands out Hilt's wrapped ViewModel
 * factory. KeyTagLostInjector, added in the constructor, starts injection. generatedComponent and
 * onCreate both go through getComponentManager, so the component and the saved-state holder come
 * from the same manager, and onDestroy clears that holder.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.keytag.KeyTagLostSuccessInjector;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.replacement.card.LostCardOnItsWayActivity;

public abstract class KeyTagLostSuccessActivityBase extends LostCardOnItsWayActivity
    implements GeneratedComponentManager {

  /**
   * Volatile, and paired with the lock below, so every thread calling getComponentManager gets the
   * same fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHolder;

  KeyTagLostSuccessActivityBase() {
    super();
    addOnContextAvailableListener(new KeyTagLostInjector(this));
  }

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
   * Returns at once after the first call; the cast throws ClassCastException if the runtime class
   * is not KeyTagLostSuccessActivity.
   */
  protected final void injectActivity() {
    if (!injected) {
      injected = true;
      ((KeyTagLostSuccessInjector) generatedComponent()).injectKeyTagLost((KeyTagLostSuccessActivity)this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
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
    // The superclass runs its own teardown first, and the holder is cleared only if onCreate
    // fetched one.
    super.onDestroy();
    if(this.savedStateHolder != null) {
      this.savedStateHolder.clear();
    }
  }
}
