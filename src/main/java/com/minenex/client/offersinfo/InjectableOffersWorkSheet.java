/*
 * Injects OffersWorkFragment's dependencies. On attach, it wraps the host context in a component
 * context and then injects once through OffersWorkInjector. getContext, the inflater and the
 * default view-model factory all use that component, and the overridden methods are final so
 * subclasses cannot bypass them. onAttach(Activity) also checks that an existing component context
 * belongs to the same activity, so a retained instance re-attached elsewhere fails.
 */
package com.minenex.client.offersinfo;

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
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

/**
 * Base for OffersWorkFragment. It wraps the context in a component context and injects through
 * OffersWorkInjector once, on the first attach.
 */
public abstract class InjectableOffersWorkSheet extends BaseBottomSheet implements GeneratedComponentManager {
  private ContextWrapper componentContext;
  private boolean contextDisabled;

  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * contextDisabled is read together with the wrapper, once, from the first non-null host context.
   */
  private void ensureComponentContext() {
    if (this.componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When the host is gone and contextDisabled is false, callers get null instead of the cached
    // wrapper.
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
    // Created lazily, and only one thread builds it because of the re-check inside the lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Declared after its first use, but field initializers run during construction, so the lock
   * exists before generatedComponent can run.
   */
  private final Object componentLock = new Object();
  private boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Only the first attach injects; the flag is set first, so a nested call from the other
    // overload skips injection.
    if (!injected) {
      injected = true;
      ((OffersWorkInjector) generatedComponent()).inject((OffersWorkFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a component wrapper around it, leaving the base inflater untouched.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when the wrapper is still null; later, the wrapper's activity
    // must be the one being attached, otherwise checkState throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    ensureComponentContext();
    // Same single-injection guard as onAttach(Context), so whichever overload runs first performs
    // the injection.
    if (!injected) {
      injected = true;
      ((OffersWorkInjector) generatedComponent()).inject((OffersWorkFragment) this);
    }
  }
}
