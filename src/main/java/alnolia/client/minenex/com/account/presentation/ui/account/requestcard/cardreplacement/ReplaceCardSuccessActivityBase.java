/*
 * Builds a Hilt activity component lazily, injects the concrete ReplaceCardSuccessActivity once a
 * context is available, and supplies Hilt's ViewModel factory. ReplaceCardInjector, registered in
 * the constructor, calls injectActivity. That call and onCreate both reach the single component
 * manager, whose saved-state holder is refreshed in onCreate and cleared in onDestroy.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.replacecard.SuccessActivityInjector;
import com.minenex.client.replacement.card.ReplacementCardCompleteActivity;

public abstract class ReplaceCardSuccessActivityBase extends ReplacementCardCompleteActivity implements GeneratedComponentManager {

  /**
   * Volatile so that the unlocked null check in getComponentManager never observes a partly
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHolder;

  ReplaceCardSuccessActivityBase() {
    super();
    addOnContextAvailableListener(new ReplaceCardInjector(this));
  }

  /**
   * Double-checked locking: the lock is taken only while the manager is still null, so concurrent
   * first calls build one instance.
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

  /**
   * The flag is set before the inject call, giving one injection per instance; a subclass other
   * than ReplaceCardSuccessActivity fails the cast with ClassCastException.
   */
  protected final void injectActivity() {
    if (!injected) {
      injected = true;
      ((SuccessActivityInjector) generatedComponent()).injectSuccess((ReplaceCardSuccessActivity)this);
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
    super.onDestroy();
    if(this.savedStateHolder != null) {
      this.savedStateHolder.clear();
    }
  }
}
