/*
 * Connects FirstNectarCardFindAddressFragment, through the FindAddressFragment base, to Hilt.
 * Attaching builds one context wrapper from FragmentComponentManager and casts the lazily created
 * component to FindAddressInjector to inject this fragment once. getContext, onGetLayoutInflater
 * and getDefaultViewModelProviderFactory route through the same Hilt helpers, and all overrides
 * are final.
 */
package com.minenex.client.cardrequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.address.FindAddressFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFindAddressFragment;

public abstract class FindAddressHostFragment extends FindAddressFragment implements GeneratedComponentManager {
    /**
     * Made by the first ensureContext call only; both getContext and the activity check in
     * onAttach(Activity) read it.
     */
    private ContextWrapper contextWrapper;
    private boolean contextReady;
    /**
     * Null until generatedComponent first runs; after that the same manager serves every call.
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
    public final Context getContext() {
        // A null superclass context returns null unless contextReady was set when the wrapper was
        // first built.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to DefaultViewModelFactories as the delegate rather
        // than being returned directly.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checks once outside the lock for speed and once inside it, so only one
        // FragmentComponentManager is ever assigned.
        if (injectorComponent == null) {
            synchronized (componentLock) {
                if (injectorComponent == null) {
                    injectorComponent = new FragmentComponentManager(this);
                }
            }
        }
        return injectorComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Guards against the two onAttach overloads both injecting; the cast requires this to be a
        // FirstNectarCardFindAddressFragment.
        if (!injectionDone) {
            injectionDone = true;
            ((FindAddressInjector) generatedComponent()).inject((FirstNectarCardFindAddressFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a FragmentComponentManager wrapper so inflated views see
        // that context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the kept wrapper belongs to another activity,
        // meaning the fragment was retained across activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injectionDone) {
            injectionDone = true;
            ((FindAddressInjector) generatedComponent()).inject((FirstNectarCardFindAddressFragment) this);
        }
    }
}
