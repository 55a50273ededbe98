/*
 * Adds lazy component creation and single injection to a RegistrationStep screen. The first
 * onAttach wraps the host context through ensureComponentManager. It then casts the component,
 * which generatedComponent creates under a lock, to ContinueWithoutLoginScreenInjector and injects
 * this object cast to ContinueWithoutLoginScreen; any other subclass type makes that cast throw.
 * getContext returns the wrapper, onGetLayoutInflater clones its inflater over a fresh wrapper,
 * and the injected flag stops any further injection.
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

public abstract class ContinueScreenBase extends RegistrationStep implements GeneratedComponentManager {
    private ContextWrapper componentManager;
    private boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it before taking the lock.
     */
    private volatile FragmentComponentManager generatedComponent;
    private final Object componentLock = new Object();
    /**
     * Becomes true before the inject call and stays true, so injection is never repeated for this
     * instance.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        // Runs its body only once; later calls keep the first wrapper and the flag read alongside
        // it.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null is returned only while the flag is false; with the flag true, the stored wrapper
        // is returned even without a base context.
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
            // The inner null check ensures that threads racing past the outer check still share
            // one manager.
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
        // Reattaching to another activity while a wrapper exists throws; a first attach always
        // passes this check.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ContinueWithoutLoginScreenInjector) generatedComponent()).injectContinueWithoutLoginScreen((ContinueWithoutLoginScreen) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ContinueWithoutLoginScreenInjector) generatedComponent()).injectContinueWithoutLoginScreen((ContinueWithoutLoginScreen) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
