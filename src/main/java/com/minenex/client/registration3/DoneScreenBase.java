/*
 * Gives a RegistrationStep screen a dependency component that is created on demand, and injects it
 * once. ensureComponentManager wraps the host context for getContext, and onGetLayoutInflater
 * clones its inflater over a fresh wrapper. On the first attach the lazily built component is cast
 * to RegistrationDoneScreenInjector and called with this object cast to RegistrationDoneScreen,
 * which throws if the subclass is any other type. The injected flag makes every later attach skip
 * injection.
 */
package com.minenex.client.registration3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class DoneScreenBase extends RegistrationStep implements GeneratedComponentManager {
    private ContextWrapper componentManager;
    private boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    private volatile FragmentComponentManager generatedComponent;
    private final Object componentLock = new Object();
    /**
     * Flipped before injecting, so neither a repeat attach nor a failed first inject leads to
     * another call.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        // The wrapper and the context flag are filled in together, on the first call only.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While the flag is still false, a fragment without a base context gets null rather than a
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            // The lock is entered only while the manager is missing, and the second check inside
            // it keeps creation to one.
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // Ensures an existing wrapper belongs to the activity now attaching; with no wrapper yet
        // the check passes.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RegistrationDoneScreenInjector) generatedComponent()).injectRegistrationDoneScreen((RegistrationDoneScreen) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RegistrationDoneScreenInjector) generatedComponent()).injectRegistrationDoneScreen((RegistrationDoneScreen) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
