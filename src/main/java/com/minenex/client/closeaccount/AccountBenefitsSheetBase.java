/*
 * Adds Hilt field injection to a BaseBottomSheet whose concrete type is
 * AccountBenefitsBottomSheetFragment. On attach it wraps the host context in a Hilt fragment
 * context, builds the fragment's component on first use, and passes the fragment to
 * AccountBenefitsSheetInjector exactly once. getContext, the layout inflater and the default
 * view-model factory all go through Hilt, so views and view models resolve against the same
 * component. Injected fields exist only after an onAttach overload has run.
 */
package com.minenex.client.closeaccount;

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

import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.AccountBenefitsBottomSheetFragment;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

public abstract class AccountBenefitsSheetBase extends BaseBottomSheet implements GeneratedComponentManager {
    /**
     * Hilt context wrapper, built once from the first attached context and then returned by
     * getContext; nothing here clears it.
     */
    private ContextWrapper componentManager;
    private boolean needsContextFix;

    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Must run after super.onAttach so that super.getContext() is the host; later calls keep the
     * first wrapper.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the flag is still false, so this returns null; after a detach it
        // stays null unless the context fix is disabled, in which case the cached wrapper is
        // returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models declared for Hilt get their dependencies
        // from this fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field lets concurrent callers share one
        // FragmentComponentManager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            // Set before injecting because both onAttach overloads can run for one attach, and
            // only the first may inject; the cast fails unless this is an
            // AccountBenefitsBottomSheetFragment.
            this.injected = true;
            ((AccountBenefitsSheetInjector) generatedComponent()).injectAccountBenefitsSheet((AccountBenefitsBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt wrapper as their context, not the bare
        // host.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // If a retained fragment is attached to a second activity, this check fails because the
        // cached wrapper still resolves to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((AccountBenefitsSheetInjector) generatedComponent()).injectAccountBenefitsSheet((AccountBenefitsBottomSheetFragment) this);
        }
    }
}
