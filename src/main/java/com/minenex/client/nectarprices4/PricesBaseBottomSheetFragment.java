/*
 * Supplies the introduction overlay sheet's dependencies. On attach, it wraps the host context in
 * a component context. It then injects through NectarPricesSheetInjector.injectOverlaySheet, once
 * per instance. getContext, the layout inflater and the default view-model factory all route
 * through that component. The cast in inject means only a YourNectarPricesBottomSheet subclass can
 * attach without a ClassCastException.
 */
package com.minenex.client.nectarprices4;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

/**
 * Hilt-style base of YourNectarPricesBottomSheet (the introduction overlay): the fragment component injects it on its first attach.
 */
public abstract class PricesBaseBottomSheetFragment extends BaseBottomSheet implements GeneratedComponentManager {
    /**
     * Stays null until a host context exists; after that, every getContext call returns this same
     * wrapper.
     */
    private ContextWrapper componentContext;
    private boolean contextFixDisabled;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager = null;
    private boolean injected = false;

    /**
     * Records contextFixDisabled from the same host context that the wrapper is built from.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host and contextFixDisabled false, null is returned, as a detached fragment
        // would report.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained with this sheet's default factory are created by the component
        // rather than by reflection alone.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The manager is built lazily; the synchronized block re-checks so that two threads cannot
        // each create one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * super.onAttach(context) may itself call onAttach(Activity), so the component context and
     * injection can already be in place here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ensureComponentContext();
        inject();
    }

    private void inject() {
        // Guards against the second attach overload; the flag is set before the cast and injection
        // run.
        if (!injected) {
            injected = true;
            ((NectarPricesSheetInjector) generatedComponent()).injectOverlaySheet((YourNectarPricesBottomSheet) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from the base class is cloned rather than changed, and its clone carries
        // the component context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
