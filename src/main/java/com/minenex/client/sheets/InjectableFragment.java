/*
 * Hilt plumbing for the barcode bottom sheet. It wraps the host context, supplies the Hilt
 * view-model factory and builds a FragmentComponentManager lazily. The first attach fetches the
 * generated component and casts it to ComponentHolder and this to BarcodeBottomSheet, injecting
 * nothing. Either cast failing throws ClassCastException. getContext and the cloned layout
 * inflater expose the wrapped context instead of the raw host one.
 */
package com.minenex.client.sheets;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

public abstract class InjectableFragment extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapped host context. It stays null until ensureInjected first runs and is never replaced
     * afterwards.
     */
    private android.content.ContextWrapper componentManager;
    /**
     * Hilt flag recorded with the wrapper. When true, getContext returns the wrapper even with no
     * base context.
     */
    private boolean contextChecked;
    private final Object componentLock = new Object();
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManagerCache = null;
    private boolean injected = false;

    /**
     * Wraps the base context and reads the flag the first time only; repeated calls are no-ops.
     */
    private void ensureInjected() {
        if (this.componentManager == null) {
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null like an unattached Fragment when there is no base context and the flag is
        // off.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureInjected();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory becomes Hilt's delegate for view models it does not create.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field. The outer check avoids locking once built,
        // and the inner one prevents a second manager when threads race.
        if (this.componentManagerCache == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // Runs once per instance. super.onAttach(Context) calls onAttach(Activity) when hosted by
        // an activity, so the second overload to arrive finds the flag set.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the types are checked.
            ComponentHolder holder = (ComponentHolder) generatedComponent();
            BarcodeBottomSheet sheet = (BarcodeBottomSheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so the base one stays unchanged, and inflated views get the
        // context from createContextWrapper.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an existing wrapper belongs to another activity than
        // the one attaching, so one instance cannot move between activities.
        dagger.hilt.internal.Preconditions.checkState(this.componentManager == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this fragment; only the types are checked.
            ComponentHolder holder = (ComponentHolder) generatedComponent();
            BarcodeBottomSheet sheet = (BarcodeBottomSheet) this;
        }
    }

}
