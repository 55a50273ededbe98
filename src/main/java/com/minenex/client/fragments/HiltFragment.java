/*
 * Adds Hilt support to a bottom-sheet base: a context wrapper, a fragment component created on
 * demand, a Hilt view-model factory and a component-aware inflater. Attaching fills the wrapper,
 * then injects dependencies through HiltInjector at most once per instance. The injection casts
 * this to CardAlreadyRequestedDialog, so attaching succeeds only for instances of that type; any
 * other instance fails with ClassCastException.
 */
package com.minenex.client.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

public abstract class HiltFragment extends BaseBottomSheet
        implements GeneratedComponentManager {

    private ContextWrapper componentContext;

    private boolean disableContextFix;

    private volatile FragmentComponentManager componentManager;

    /**
     * Guards only the first creation of componentManager; later reads skip the lock.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initComponent() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null base context returns null until the flag read in initComponent disables the fix.
        // From then on the cached wrapper is returned even after detach.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        this.initComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models can be created from this fragment's Hilt
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentManagerLock;
            synchronized (obj) {
                // The second null check inside the lock keeps a thread that waited from replacing
                // a manager another thread just built.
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
        this.initComponent();
        // The flag makes injection happen once per instance, even when both onAttach overloads are
        // called.
        if (!this.injected) {
            this.injected = true;
            ((HiltInjector) this.generatedComponent()).inject((CardAlreadyRequestedDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a wrapper bound to this fragment, so views inflated from it see the
        // fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because componentContext is still null. A later attach must be
        // to the same activity, or IllegalStateException is thrown.
        Preconditions.checkState(this.componentContext == null
                        || FragmentComponentManager.findActivity(this.componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponent();
        if (!this.injected) {
            this.injected = true;
            ((HiltInjector) this.generatedComponent()).inject((CardAlreadyRequestedDialog) this);
        }
    }
}
