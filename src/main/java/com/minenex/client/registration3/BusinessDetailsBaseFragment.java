/*
 * Gives a registration fragment a dependency component that is created on demand, and injects the
 * fragment on its first attach. Both onAttach overloads first make sure the host context is
 * wrapped. They then cast the lazily built component to BusinessDetailsFragmentInjector and call
 * it with this object cast to BusinessDetailsFragment, throwing ClassCastException for any other
 * subclass. getContext and onGetLayoutInflater hand out the same wrapper, and the injected flag
 * limits injection to one call.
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

public abstract class BusinessDetailsBaseFragment extends RegistrationFragment implements GeneratedComponentManager {
    private ContextWrapper componentManager;
    private boolean disableGetContextFix;
    /**
     * Volatile so a manager set under the lock by one thread is seen fully built by the unlocked
     * read of another.
     */
    private volatile FragmentComponentManager generatedComponent;
    private final Object componentLock = new Object();
    /**
     * Set before injection, so injection runs at most once per instance, even if the first attempt
     * throws.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        // The wrapper and the context flag are set only once, together, on the first call.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first wrapper exists the flag is false, so a null base context gives null.
        // Once the flag is true, the old wrapper is returned even after detach.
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
        // Double-checked locking keeps the lock off the path once the manager exists and still
        // creates only one manager.
        if (this.generatedComponent == null) {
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
        // A second attach while a wrapper exists must come from that wrapper's activity, or
        // checkState throws; only this overload checks.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((BusinessDetailsFragmentInjector) generatedComponent()).injectBusinessDetailsFragment((BusinessDetailsFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((BusinessDetailsFragmentInjector) generatedComponent()).injectBusinessDetailsFragment((BusinessDetailsFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
