package alnolia.client.minenex.com.transaction.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.AnalyticsActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class TransactionDetailDigitalReceiptsBaseActivity extends AnalyticsActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder viewModelLifecycle;

  /**
   * Registered in the constructor so the listener is in place before the context first becomes
   * available.
   */
  TransactionDetailDigitalReceiptsBaseActivity() {
    this.addOnContextAvailableListener(new DigitalReceiptsContextListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked check see a fully built
    // manager, and the lock keeps it to one instance.
    if(componentManager == null) {
      synchronized (componentLock) {
        if(componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Runs member injection only once, when the context first becomes available.
  protected final void inject() {
    if (injected) {
      return;
    }
    // Set before the cast and call below, so a failure there is not retried on a later callback.
    // This includes a ClassCastException when this is not the expected subclass.
    injected = true;
    ((com.minenex.client.walletTransactions.TransactionDetailActivityDigitalReceiptsInjector) generatedComponent()).injectDigitalReceiptsActivity((TransactionDetailActivityDigitalReceipts) this);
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
    // The holder is fetched only when the application implements GeneratedComponentManager.
    // Otherwise viewModelLifecycle stays null and onDestroy skips release.
    if (getApplication() instanceof GeneratedComponentManager ) {
      viewModelLifecycle = this.getComponentManager().b();
      if (viewModelLifecycle.isInvalid()) {
        viewModelLifecycle.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected final void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped setup because of the application check.
    if (viewModelLifecycle != null) {
      viewModelLifecycle.clear();
    }
  }
}
