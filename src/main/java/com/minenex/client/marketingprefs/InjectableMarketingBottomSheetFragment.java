/*
 * Hilt base for MarketingBottomSheetFragment. It creates a component context and a
 * FragmentComponentManager lazily, guards the component with a lock, and clones the layout
 * inflater over the Hilt context. Its attach step injects no members: it only casts the generated
 * component to MarketingBottomSheetComponent and the fragment to its subclass. onAttach(Activity)
 * still throws when reattached to a different activity.
 */
package com.minenex.client.marketingprefs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

import alnolia.client.minenex.com.account.marketing.presentation.MarketingBottomSheetFragment;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

public abstract class InjectableMarketingBottomSheetFragment extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Created once, on the first ensureComponentManager call, from whatever super.getContext()
   * returned at that moment.
   */
  private ContextWrapper componentContext;

  private boolean contextInjected;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureComponentManager() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only together with the wrapper; when true, getContext returns the wrapper even after
      // the host context is null.
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // null comes back only when both hold: there is no host context and the flag is false.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureComponentManager();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // building a manager; volatile makes the stored manager visible to other threads.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      // Set before the casts, so a ClassCastException here leaves injected true and the casts are
      // not tried again on later attaches.
      injected = true;
      // The component has no injection method for this fragment; only the types are checked.
      MarketingBottomSheetComponent component = (MarketingBottomSheetComponent) generatedComponent();
      MarketingBottomSheetFragment fragment = (MarketingBottomSheetFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater over the createContextWrapper context so that inflated views see it.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Both overloads may run for one attach; the injected flag keeps the cast step to a single run.
   */
  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes when no wrapper exists yet or when the wrapper's activity is the same instance.
    // Otherwise it throws IllegalStateException, for example when a retained fragment is
    // reattached to a new activity.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentManager();
    if (!injected) {
      injected = true;
      // The component has no injection method for this fragment; only the types are checked.
      MarketingBottomSheetComponent component = (MarketingBottomSheetComponent) generatedComponent();
      MarketingBottomSheetFragment fragment = (MarketingBottomSheetFragment) this;
    }
  }
}
