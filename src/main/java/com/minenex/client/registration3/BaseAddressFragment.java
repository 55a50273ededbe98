/*
 * Gives a registration fragment a lazily built dependency component and injects it once when it
 * attaches. ensureComponentManager wraps the host context, getContext and onGetLayoutInflater
 * expose that wrapper, and generatedComponent builds the FragmentComponentManager on first use.
 * Either onAttach overload then casts the component to SingleAddressFragmentInjector and passes
 * this object cast to SingleAddressFragment, so a subclass of any other type throws
 * ClassCastException.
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
import com.minenex.client.registration.ui.fragment.RegistrationFragment;

public abstract class BaseAddressFragment extends RegistrationFragment implements GeneratedComponentManager {
    private ContextWrapper componentManager;
    private boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked check in generatedComponent sees a manager another thread has
     * finished publishing.
     */
    private volatile FragmentComponentManager generatedComponent;
    private final Object componentLock = new Object();
    /**
     * Set before injection runs, so a later attach never injects again, and an injection that
     * throws is not retried.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        // Wraps the base context only once. The flag beside it is read at the same moment, so it
        // stays false until this first runs.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Until the wrapper exists the flag is false, so a null base context returns null rather
        // than a wrapper around null.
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
            // The lock is taken only while the manager is still null, and the inner check stops
            // two racing threads from each creating one.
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
        // A first attach, with no wrapper yet, passes. A later one must come from the wrapper's
        // own activity, or checkState throws.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SingleAddressFragmentInjector) generatedComponent()).injectSingleAddressFragment((SingleAddressFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SingleAddressFragmentInjector) generatedComponent()).injectSingleAddressFragment((SingleAddressFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
