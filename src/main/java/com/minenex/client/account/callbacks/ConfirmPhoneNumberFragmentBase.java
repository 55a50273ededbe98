/*
 * Backs an ActionFragment subclass with a FragmentComponentManager created on first use, a wrapped
 * context, and a one-time ConfirmPhoneInjector injection triggered by attach. initializeContext
 * always runs before injection in both onAttach overloads. getContext then returns the same
 * wrapper that onGetLayoutInflater builds on. The view-model factory wraps the superclass default.
 * The subclass must be a ConfirmPhoneNumberFragment and the component must implement
 * ConfirmPhoneInjector, or the casts in onAttach throw ClassCastException.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.presentation.ui.account.ConfirmPhoneNumberFragment;

public abstract class ConfirmPhoneNumberFragmentBase extends ActionFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set alongside the wrapper from FragmentGetContextFix.isFragmentGetContextFixDisabled. When
     * true, getContext keeps returning the wrapper after the superclass context goes null.
     */
    private boolean contextFromHilt;
    /**
     * Lazily created and never replaced, giving one stable context for the fragment instance.
     */
    private android.content.ContextWrapper hiltContextWrapper;
    /**
     * Prevents a second injection when both attach overloads run or the fragment attaches again.
     */
    private boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully built instance.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    /**
     * Lock private to this instance, used only when componentManager is created.
     */
    private final Object componentLock = new Object();

    /**
     * Guarded by the null check, so only the first available superclass context is wrapped.
     */
    private void initializeContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no superclass context and the flag is false. Every
        // other case goes through initializeContext and returns the wrapper.
        if (super.getContext() == null && !this.contextFromHilt) {
            return null;
        }
        initializeContext();
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: checking again inside the lock stops two racing threads from
        // each building a manager.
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
        // Setting the flag first means a repeated attach skips the injector call.
        if (!this.injected) {
            this.injected = true;
            ((ConfirmPhoneInjector) generatedComponent()).injectConfirmPhone((ConfirmPhoneNumberFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the superclass inflater unchanged and gives this fragment's views the
        // wrapper context built from it.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.hiltContextWrapper;
        // Null wrapper on first attach lets the check pass. Afterwards a different activity throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((ConfirmPhoneInjector) generatedComponent()).injectConfirmPhone((ConfirmPhoneNumberFragment) this);
        }
    }
}
