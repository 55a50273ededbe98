/*
 * Gives HowOffersWorkFragment, which builds on BaseOffersStepsFragment, a Hilt fragment component
 * and injects it through ActivityInjector. On attach, the component-bound context wrapper is built
 * first and injection then runs once per instance. getContext returns that wrapper, the layout
 * inflater is cloned into it, and the default view model factory is wrapped, so views and view
 * models use the same component.
 */
package com.minenex.client.howoffers3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableScreen extends BaseOffersStepsFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;
  /**
   * Taken from the Hilt flag when the wrapper is built. When true, getContext still returns the
   * wrapper after detach.
   */
  private boolean contextDisabled;

  private volatile FragmentComponentManager componentManager;

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null before attach, and after detach unless the flag above is true.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The lock is entered only while no manager exists, and the inner re-check makes sure just one
    // is built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  private final Object componentLock = new Object();
  /**
   * Set before injection so a second onAttach overload does not inject again.
   */
  private boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((ActivityInjector) generatedComponent()).inject((HowOffersWorkFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component-aware context for views inflated by this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reattaching to a different activity than the wrapper's own fails this precondition.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      ((ActivityInjector) generatedComponent())
          .inject((HowOffersWorkFragment) this);
    }
  }
}
