/*
 * Lets an ActionFragment subclass build a FragmentComponentManager on demand, wrap its context
 * through that manager, and run SupportInjector.injectSupport once when it is first attached. Both
 * onAttach overloads call initializeContext before injecting, so the wrapper exists before
 * injection starts. getContext and onGetLayoutInflater expose the wrapped context, and the
 * view-model factory is the superclass factory passed through DefaultViewModelFactories. The
 * subclass must be an AccountSupportFragment and the component must implement SupportInjector, or
 * the injection casts fail.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountSupportFragment;

public abstract class AccountSupportFragmentBase extends ActionFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned only when the wrapper is created. When true, getContext still hands back the
     * wrapper after the fragment loses its superclass context.
     */
    private boolean contextFromHilt;
    /**
     * Built once and kept, so every caller of getContext gets the same wrapper instance.
     */
    private android.content.ContextWrapper hiltContextWrapper;
    /**
     * Shared by both onAttach overloads, so whichever runs first performs the injection and the
     * other skips it.
     */
    private boolean injected;
    /**
     * Volatile so the lazily created manager in generatedComponent() is seen fully built by every thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    /**
     * Dedicated private monitor for the double-checked creation below.
     */
    private final Object componentLock = new Object();

    /**
     * Idempotent: the null check means repeated attaches or getContext calls never replace the
     * first wrapper.
     */
    private void initializeContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while no superclass context exists and the flag is false. Otherwise it
        // creates the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextFromHilt) {
            return null;
        }
        initializeContext();
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for getFragmentFactory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock on the common path. The inner check stops two threads
        // that both saw null from creating two managers.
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
        initializeContext();
        // Marked before the injector call, so a later attach cannot run it a second time.
        if (!this.injected) {
            this.injected = true;
            ((SupportInjector) generatedComponent()).injectSupport((AccountSupportFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses the context from createContextWrapper without changing the superclass inflater.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.hiltContextWrapper;
        // A null wrapper means this is the first attach, so the check passes. A later attach from
        // a different activity throws IllegalStateException with the message shown.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((SupportInjector) generatedComponent()).injectSupport((AccountSupportFragment) this);
        }
    }
}
