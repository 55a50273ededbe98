/*
 * Hilt-style base for the voucher screen, extending RedeemActivity. Its constructor registers a
 * listener so injectActivity runs once a Context exists, taking the component from a lazily
 * created ActivityComponentManager and injecting the VoucherActivity subclass. onCreate obtains
 * and fills the manager's SavedStateHandleHolder, and onDestroy clears it. The parent's ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package alnolia.client.minenex.com.reward.presentation.ui;

import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.injection.activities.RedeemActivity;
import com.minenex.client.injection.activities.VoucherActivityInjector;
import androidx.lifecycle.ViewModelProvider;

public abstract class VoucherActivityBase extends RedeemActivity implements GeneratedComponentManager {
  private final Object componentLock;
  private volatile ActivityComponentManager componentManager;
  /**
   * Prevents a second injection once the first has run.
   */
  private boolean injected;
  /**
   * Remains null if the application is not a GeneratedComponentManager, hence the check in
   * onDestroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  VoucherActivityBase() {
    super();
    this.componentLock = new Object();
    this.injected = false;
    // Dispatched during super.onCreate, so injection finishes before subclass code after that
    // call.
    this.addOnContextAvailableListener(new VoucherInjectListener(this));
  }

  public final ActivityComponentManager getComponentManager() {
    // Lazily created with double-checked locking
    if(this.componentManager == null) {
      Object lock = this.componentLock;
      synchronized(lock) {
        if(this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }

    return this.componentManager;
  }

  protected final void injectActivity() {
    if(!this.injected) {
      // Setting the flag first blocks a re-entrant second injection. The object must be a
      // VoucherActivity and the component a VoucherActivityInjector, or a ClassCastException is
      // thrown.
      this.injected = true;
      ((VoucherActivityInjector)this.generatedComponent()).injectVoucherActivity(((VoucherActivity)this));
    }
  }

  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory takes the parent factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  /**
   * Overridable, but an override must call this version or the holder is never set up.
   */
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    if((this.getApplication() instanceof GeneratedComponentManager)) {
      this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder();
      // Only an invalid holder gets new extras; a valid one keeps what it already has.
      if(this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  protected final void onDestroy() {
    super.onDestroy();
    // Guards against onCreate having skipped the holder.
    if(this.savedStateHandleHolder != null) {
      this.savedStateHandleHolder.clear();
    }
  }
}
