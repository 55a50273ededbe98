/*
 * Gives the contact-video screen its Hilt setup. generatedComponent lazily creates one
 * FragmentComponentManager under a lock. onAttach builds the context wrapper, then casts the
 * component to AccountContactVideoFragmentInjector and injects this as
 * AccountContactVideoFragment. The wrapper is what getContext returns and what the cloned layout
 * inflater carries, and ViewModels come from Hilt's fragment factory layered over the inherited
 * one. Injection is guarded by a flag so it happens once, even when both onAttach overloads run.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.accountflow.ActionFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoFragment;

public abstract class ContactVideoFragmentBase extends ActionFragment implements GeneratedComponentManager {
    /**
     * Created lazily and kept for the fragment's life; onAttach(Activity) compares its activity
     * against a new host.
     */
    private ContextWrapper hiltContext;
    /**
     * Flipped to true before the injection call, so a repeated attach never injects twice.
     */
    private boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Read outside the lock first; volatile keeps that read consistent with the locked write.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set from Hilt's get-context fix flag at the same moment the wrapper is created, never
     * before.
     */
    private boolean contextInjected;

    private void ensureInjected() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no host context and the flag is false; otherwise
        // it returns the cached wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.hiltContext;
    }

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
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountContactVideoFragmentInjector) generatedComponent()).injectAccountContactVideoFragment((AccountContactVideoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a fragment-bound wrapper, so inflated views resolve this fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.hiltContext;
        // Rejects a second attach to another activity; a null wrapper means first attach and
        // always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountContactVideoFragmentInjector) generatedComponent()).injectAccountContactVideoFragment((AccountContactVideoFragment) this);
        }
    }
}
