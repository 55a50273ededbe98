/*
 * Hilt plumbing for a BaseBottomSheet that must be a WalletHowToUseSheet, matching
 * HiltInjectedFragment except at injection time. The Hilt context wrapper is built on first attach
 * from the host context and returned by getContext; the inflater gets its own wrapper, and
 * view-model creation goes through Hilt's wrapped factory. generatedComponent builds the component
 * manager once and asks it for the component on each call.
 */
package com.minenex.client.hiltbase;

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
 * Base for WalletHowToUseSheet. Attaching still builds the component and checks both types, even
 * though nothing is injected.
 */
public abstract class HiltInjectedFragmentBase extends BaseBottomSheet implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Volatile so a thread reading it outside the lock sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set alongside the wrapper from the Hilt context-fix flag and not changed after that.
     */
    private boolean hasContext;
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            // Built only once; a later attach reuses this wrapper, which is why onAttach(Activity)
            // compares its activity with the new one.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned when there is no base context and the fix flag was not recorded as
        // disabled.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models, and the fragment's default factory serves the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            // Set before the component lookup, so a ClassCastException thrown there still leaves
            // the flag true and the lookup is not retried on the next attach.
            this.injected = true;
            // The component has no members to inject into this sheet.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // The cast throws ClassCastException if the subclass is not a WalletHowToUseSheet,
            // even though the result is unused.
            WalletHowToUseSheet sheet = (WalletHowToUseSheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a wrapper tied to this fragment.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Fails with the message below when the sheet is attached again to a different activity
        // than the one its wrapper came from.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The component has no members to inject into this sheet.
            FragmentComponent component = (FragmentComponent) generatedComponent();
            WalletHowToUseSheet sheet = (WalletHowToUseSheet) this;
        }
    }
}
