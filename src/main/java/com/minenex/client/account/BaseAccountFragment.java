/*
 * Sets a fragment up for Hilt injection. The fragment injects itself through
 * OrderNectarCardInjector on its first attach. getContext and the layout inflater hand out a
 * context wrapper tied to the fragment, so views and lookups reach the fragment component. Either
 * onAttach overload may run first, and the injected flag lets only one of them inject. The wrapper
 * in componentManager is built once, when the first attach or getContext call finds a context, and
 * is then reused.
 */
package com.minenex.client.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.minenex.client.accountflow.ActionFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.OrderNectarCardFragment;

/**
 * Hilt base for OrderNectarCardFragment. The casts in onAttach fail unless the concrete subclass is
 * that fragment.
 */
public abstract class BaseAccountFragment extends ActionFragment implements GeneratedComponentManager {
    private ContextWrapper componentManager;
    /**
     * Volatile so that a manager built inside the lock in generatedComponent is seen fully built
     * by threads that read it without the lock.
     */
    private volatile FragmentComponentManager manager;
    private final Object componentLock = new Object();
    private boolean hasContext;
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; getContext uses it to decide whether to keep
            // returning the wrapper after the superclass context has gone null.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag read in
        // initComponentContext is false; otherwise it returns the cached wrapper, even after
        // detach.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        initComponentContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.manager == null) {
            synchronized (this.componentLock) {
                if (this.manager == null) {
                    this.manager = new FragmentComponentManager(this);
                }
            }
        }
        return this.manager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OrderNectarCardInjector) generatedComponent()).injectOrderNectarCard((OrderNectarCardFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens if the same instance is attached to a second activity.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((OrderNectarCardInjector) generatedComponent()).injectOrderNectarCard((OrderNectarCardFragment) this);
        }
    }
}
