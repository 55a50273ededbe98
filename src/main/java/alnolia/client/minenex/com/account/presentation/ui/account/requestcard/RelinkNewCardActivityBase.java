/*
 * Hilt activity base that creates its dependency component on first use, injects the concrete
 * activity exactly once when a context becomes available, and routes default ViewModel creation
 * through Hilt's factory. The constructor registers the injector listener, and injectActivity
 * reads the component through getComponentManager. onCreate takes the saved-state holder from that
 * same manager, and onDestroy releases it.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.AnalyticsActivity;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.replacement.RelinkNewCardComponent;

public abstract class RelinkNewCardActivityBase extends AnalyticsActivity implements GeneratedComponentManager  {

  /**
   * Volatile so that the double-checked null test in getComponentManager sees a fully built
   * manager from any thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity: it is set before injecting, so later context callbacks do nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHolder;

  /**
   * The listener is registered in the constructor so it exists before the context first becomes
   * available.
   */
  RelinkNewCardActivityBase() {
    super();
    addOnContextAvailableListener(new RelinkNewCardInjector(this));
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
   * The cast of this throws ClassCastException unless the instance is a RelinkNewCardActivity.
   */
  protected final void injectActivity() {
    if (!injected) {
      injected = true;
      ((RelinkNewCardComponent) generatedComponent()).inject((RelinkNewCardActivity)this);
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
  protected void onCreate(Bundle savedInstanceState) {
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
    // The holder is null when onCreate skipped it because the application is not a component
    // manager.
    if(this.savedStateHolder != null) {
      this.savedStateHolder.clear();
    }
  }
}
