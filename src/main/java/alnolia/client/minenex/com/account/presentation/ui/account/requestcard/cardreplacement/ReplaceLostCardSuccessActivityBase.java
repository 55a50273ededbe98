/*
 * Lazily builds one Hilt activity component manager, injects the concrete
 * ReplaceLostCardSuccessActivity a single time once a context exists, and wraps the default
 * ViewModel factory with Hilt's. The constructor's ReplaceLostCardInjector triggers
 * injectActivity, which reads the component through getComponentManager. onCreate later pulls the
 * saved-state holder from the same manager, and onDestroy clears it.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.replacecard.LostCardSuccessActivityInjector;
import com.minenex.client.replacement.card.LostCardOnItsWayActivity;

public abstract class ReplaceLostCardSuccessActivityBase extends LostCardOnItsWayActivity
    implements GeneratedComponentManager {

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * It is set before injecting, so repeated context callbacks never inject a second time.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHolder;

  ReplaceLostCardSuccessActivityBase() {
    super();
    addOnContextAvailableListener(new ReplaceLostCardInjector(this));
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

  protected final void injectActivity() {
    if (!injected) {
      injected = true;
      ((LostCardSuccessActivityInjector) generatedComponent()).injectLostCardSuccess((ReplaceLostCardSuccessActivity)this);
    }
  }

  /**
   * Hilt's activity factory wraps the superclass default, which it receives as its delegate.
   */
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
    // The holder is fetched only when the application itself is a component manager; otherwise
    // savedStateHolder stays null.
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
    // Guards the case where onCreate left the holder unset.
    if(this.savedStateHolder != null) {
      this.savedStateHolder.clear();
    }
  }
}
