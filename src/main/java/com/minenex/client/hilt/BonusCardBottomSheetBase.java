/*
 * Adds Hilt injection to a bottom sheet. On the first attach it builds a component-aware context
 * wrapper, creates the fragment component lazily and injects the BonusCardBottomSheet subclass
 * through BonusCardBottomSheetInjector. getContext and onGetLayoutInflater hand out the wrapped
 * context, so lookups and inflated views see the component. The wrapper is built once and kept,
 * and a later attach to a different Activity fails the state check in onAttach(Activity).
 */
package com.minenex.client.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

public abstract class BonusCardBottomSheetBase extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built once by ensureComponentManager from the raw host context and never reset here;
     * getContext returns it instead of the raw context.
     */
    private android.content.ContextWrapper componentContext;
    /**
     * Read by getContext. When it is true, the wrapper is still returned after the raw context has
     * become null.
     */
    private boolean contextFallback;
    /**
     * volatile, so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock;
    /**
     * Set before injecting, so injection runs at most once even when both onAttach overloads run.
     */
    private boolean injected;

    public BonusCardBottomSheetBase() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Called from both onAttach overloads and from getContext. Only the first call, while the
     * wrapper is null, builds it and records the flag from the same raw context.
     */
    private void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before any attach the wrapper is null and contextFallback is false, so this
        // returns null. After a detach with contextFallback true, it returns the old wrapper.
        if (super.getContext() == null && !this.contextFallback) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's fragment factory, so Hilt view models
        // can be created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Casting this to BonusCardBottomSheet throws unless the runtime instance is that
        // subclass, and the component must implement BonusCardBottomSheetInjector.
        if (!this.injected) {
            this.injected = true;
            ((BonusCardBottomSheetInjector) generatedComponent()).inject((BonusCardBottomSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper around the inflater's own context, so views inflated through it
        // see this fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // If a wrapper was built on an earlier attach, findActivity must return the Activity now
        // attaching; otherwise checkState fails with this message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Whichever overload reaches this first does the injection, and the shared flag stops the
        // other from repeating it.
        if (!this.injected) {
            this.injected = true;
            ((BonusCardBottomSheetInjector) generatedComponent()).inject((BonusCardBottomSheet) this);
        }
    }
}
