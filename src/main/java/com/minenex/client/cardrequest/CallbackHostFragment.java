/*
 * Connects CardRequestFragment to Hilt. The first attach wraps the fragment's context with
 * FragmentComponentManager and then injects the fragment through CallbackInjector, at most once
 * per instance. After that, getContext, the layout inflater and the view-model factory hand out
 * objects built by FragmentComponentManager or DefaultViewModelFactories. Unlike the other host
 * fragments here, getContext and onAttach(Context) can be overridden, and injection sits in a
 * protected injectOnce.
 */
package com.minenex.client.cardrequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.address.SaveAddressFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class CallbackHostFragment extends SaveAddressFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; true keeps getContext returning
     * the wrapper after the superclass context turns null.
     */
    private boolean contextReady;
    /**
     * Volatile, so the lazy creation in generatedComponent publishes a fully constructed manager
     * to other threads.
     */
    private volatile FragmentComponentManager injectorComponent;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach contextReady is still false, so a null superclass context gives
        // null rather than a wrapper around null.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void injectOnce() {
        // Both onAttach overloads call this and both may run for one attach, so the flag stops a
        // second inject; the cast throws ClassCastException unless this is a CardRequestFragment.
        if (!injectionDone) {
            injectionDone = true;
            ((CallbackInjector) generatedComponent()).inject((CardRequestFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (injectorComponent == null) {
            // The second null check inside the lock stops two threads that both passed the outer
            // check from each creating a manager.
            synchronized (componentLock) {
                if (injectorComponent == null) {
                    injectorComponent = new FragmentComponentManager(this);
                }
            }
        }
        return injectorComponent.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }
}
