/*
 * Gives a bottom-sheet fragment its own dependency component and a wrapped context.
 * initComponentManager wraps the host context once, and getContext and onGetLayoutInflater hand
 * that wrapper out, so code and inflated views see it instead of the raw host. generatedComponent
 * creates the FragmentComponentManager on first demand, and both onAttach overloads reach it
 * through one guarded setup block.
 */
package com.minenex.client.countries;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

public abstract class ComponentFragment extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManager {
    private android.content.ContextWrapper componentContext;
    private final Object componentLock = new Object();
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Holds the library flag read when the wrapper is first built; when it is true, getContext
     * skips the null return and hands out the wrapper even while the base context is null.
     */
    private boolean hasComponentContext;
    private boolean injected = false;

    private void initComponentManager() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag off, the base context is null, so null is
        // returned instead of building a wrapper.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: the unlocked check skips the lock once the
        // manager exists, and the second check stops two threads that both saw null from creating
        // two managers.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads can run during one attach, so this flag lets the block run only
        // once per instance.
        if (!injected) {
            injected = true;
            ComponentHolder holder = (ComponentHolder) generatedComponent();
            CountryPickerFragment fragment = (CountryPickerFragment) this;
            holder.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapped context makes views inflated for this fragment see
        // the component context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper c = componentContext;
        // Runs before initComponentManager: an existing wrapper must belong to the activity now
        // attaching, otherwise this throws with the message shown.
        dagger.hilt.internal.Preconditions.checkState(c == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ComponentHolder holder = (ComponentHolder) generatedComponent();
            CountryPickerFragment fragment = (CountryPickerFragment) this;
            holder.getClass();
        }
    }
}
