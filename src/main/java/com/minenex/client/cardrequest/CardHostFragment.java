/*
 * Connects FirstNectarCardFragment to Hilt. The first attach builds one FragmentComponentManager
 * context wrapper, which getContext returns from then on, and then injects the fragment through
 * FirstNectarCardInjector, at most once per instance. Every override is final, so subclasses
 * cannot skip this setup.
 */
package com.minenex.client.cardrequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import com.minenex.client.clicks.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardFragment;

public abstract class CardHostFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wraps the superclass context; ensureContext creates it once and never replaces it, so later
     * attaches reuse it.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after detach has made the superclass
     * context null.
     */
    private boolean contextReady;
    private volatile FragmentComponentManager injectorComponent;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach, and after detach unless contextReady was set true.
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

    @Override
    public final Object generatedComponent() {
        if (this.injectorComponent == null) {
            synchronized (this.componentLock) {
                if (this.injectorComponent == null) {
                    this.injectorComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.injectorComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // onAttach(Context) and onAttach(Activity) may both run during one attach, so the flag
        // keeps inject to a single call.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((FirstNectarCardInjector) generatedComponent()).inject((FirstNectarCardFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context gives views inflated for this fragment the
        // component-aware context instead of the plain one.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an earlier attach to a different activity left its
        // wrapper behind, because ensureContext would otherwise keep using that stale wrapper.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((FirstNectarCardInjector) generatedComponent()).inject((FirstNectarCardFragment) this);
        }
    }
}
