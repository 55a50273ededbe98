/*
 * Adds lazy component creation and single injection to a registration fragment. The first onAttach
 * wraps the host context through ensureComponentManager, then casts the lazily created component
 * to MultipleAddressFragmentInjector and injects this object cast to MultipleAddressFragment.
 * getContext and onGetLayoutInflater return or use that same wrapper. The injected flag makes
 * every attach after the first skip injection, and a subclass that is not a
 * MultipleAddressFragment makes the cast throw.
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

public abstract class BaseFragment extends RegistrationFragment implements GeneratedComponentManager {
    private ContextWrapper componentManager;
    private boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * lock.
     */
    private volatile FragmentComponentManager generatedComponent;
    private final Object componentLock = new Object();
    /**
     * True from just before the first injection onward, whether or not that injection succeeded.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        // Idempotent: later calls keep the first wrapper and the flag value read with it.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the flag false and no base context, null is returned; otherwise the existing or
        // newly made wrapper is.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to DefaultViewModelFactories, which returns the factory this
        // fragment's view models are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            // The lock is taken only until the manager exists; the repeated null test inside it
            // stops a second manager from being built.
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
        // Rejects a reattach to a different activity while a wrapper from an earlier attach
        // exists; a fragment with no wrapper yet always passes.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MultipleAddressFragmentInjector) generatedComponent()).injectMultipleAddressFragment((MultipleAddressFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MultipleAddressFragmentInjector) generatedComponent()).injectMultipleAddressFragment((MultipleAddressFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
