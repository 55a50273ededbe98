/*
 * Hilt setup for the address-editing screen, layered on FindAddressFragment instead of
 * ActionFragment. It lazily creates the fragment's component manager and a context wrapper around
 * the host. Then, on first attach, it injects this as AccountEditAddressFragment through
 * AccountEditAddressFragmentInjector. getContext hands out that wrapper, view inflation uses a
 * clone of the inflater bound to it, and ViewModels are created through Hilt's fragment factory
 * wrapping the inherited factory. The injected flag keeps injection to a single run per instance.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.address.FindAddressFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountEditAddressFragment;

public abstract class EditAddressFragmentBase extends FindAddressFragment implements GeneratedComponentManager {
    /**
     * Cached wrapper, built on the first ensureInjected call and reused afterwards, including
     * after detach.
     */
    private ContextWrapper hiltContext;
    /**
     * True once injection has started; checked by both onAttach overloads.
     */
    private boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily assigned under componentLock; volatile so the first, unlocked check is reliable.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set from Hilt's get-context fix flag when the wrapper is built; governs getContext once the
     * host is gone.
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
        // With no host context and the flag false this returns null; otherwise it returns the
        // wrapper made by ensureInjected.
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
            ((AccountEditAddressFragmentInjector) generatedComponent()).injectAccountEditAddressFragment((AccountEditAddressFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Binds inflated views to this fragment's component through a fresh wrapper on the cloned
        // inflater.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.hiltContext;
        // A stored wrapper from another activity fails this check; a null wrapper, as on first
        // attach, passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountEditAddressFragmentInjector) generatedComponent()).injectAccountEditAddressFragment((AccountEditAddressFragment) this);
        }
    }
}
