/*
 * Base bottom sheet that gives Hilt a wrapped Context and a lazily built component. getContext,
 * onAttach and onGetLayoutInflater all hand out the component-aware wrapper from
 * FragmentComponentManager rather than the host's plain context. generatedComponent builds the
 * manager once and reuses it. Whichever onAttach overload runs first casts the component to
 * GeneratedComponent and the fragment to AccountSafeWhySheet, so the instance must be that sheet.
 */
package com.minenex.client.accountsafe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

public abstract class HiltBaseFragment extends BaseBottomSheet implements GeneratedComponentManager {
    /**
     * Null until the first attach or getContext; after that it keeps the first host's wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * True when Hilt's getContext fix flag is disabled, which lets getContext return the cached
     * wrapper even after detach.
     */
    private boolean contextChecked;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this stops the casts running twice.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached fragments (super.getContext() null) report null unless the flag allows the
        // stale wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so view models are built through
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once built; the inner check stops two racing threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() is non-null when the wrapper is made.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types; nothing else is injected
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            AccountSafeWhySheet accountSafeWhySheet = (AccountSafeWhySheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated here see the component-aware context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes on first attach (no wrapper yet); fails if a cached wrapper belongs to another
        // activity, as when the fragment is reattached after its activity is recreated.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types; nothing else is injected
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            AccountSafeWhySheet accountSafeWhySheet = (AccountSafeWhySheet) this;
        }
    }
}
