/*
 * Adds Hilt injection to a fragment that must at runtime be an InactiveBadgeLabel, which is passed
 * to DetailsInjector.injectDetails. getContext and onGetLayoutInflater return contexts wrapped
 * around the fragment; the main wrapper is created lazily and then kept. generatedComponent
 * returns the component of a FragmentComponentManager made on first use. Whichever onAttach
 * overload runs first performs the single injection. The Activity overload first checks that the
 * fragment is not being attached to a second activity.
 */
package com.minenex.client.badge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import alnolia.client.minenex.com.campaign.presentation.ui.TrackerDetailsFragment;

/**
 * Base for InactiveBadgeLabel: exposes a component-aware Context and injects members once, on
 * first attach.
 */
public abstract class PendingBadgeLabel extends TrackerDetailsFragment implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper componentManager;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManagerInstance;
    private boolean hasComponentContext;
    /**
     * One flag for both onAttach overloads, so members are injected at most once per instance,
     * even across a detach and reattach.
     */
    private boolean injectionDone = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null host context yields null only while hasComponentContext is false; otherwise the
        // kept wrapper is returned.
        if (super.getContext() == null && !this.hasComponentContext) {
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
        // Double-checked locking: the component manager is created only once.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        // Each call asks the single manager for its component, rather than caching the component
        // here.
        return this.componentManagerInstance.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Both overloads may run per attach; the flag is set before injecting, so a throwing
        // injection is never retried. this must be a InactiveBadgeLabel.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((DetailsInjector) generatedComponent()).injectDetails((InactiveBadgeLabel) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper over the inflater's own context, so inflated views resolve
        // against this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        if (this.componentManager != null && FragmentComponentManager.findActivity(this.componentManager) != activity) {
            sameContext = false;
        }
        // Fails for a fragment reattached to a new activity, since the kept wrapper still points
        // at the old one.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((DetailsInjector) generatedComponent()).injectDetails((InactiveBadgeLabel) this);
        }
    }
}
