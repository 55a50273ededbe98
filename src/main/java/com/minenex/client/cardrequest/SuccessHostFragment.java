/*
 * Connects FirstNectarCardSuccessFragment to Hilt. On the first attach it wraps the context
 * through FragmentComponentManager and injects the fragment via SuccessInjector, with a flag
 * keeping that to one call. Every override except onAttach(Context) is final.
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

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard.FirstNectarCardSuccessFragment;

public abstract class SuccessHostFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created from the superclass context on first attach and then reused for the life of the
     * instance.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set only when the wrapper is built, so it is false for any getContext call made before the
     * first attach.
     */
    private boolean contextReady;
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
        // After detach this branch returns null unless FragmentGetContextFix reported the fix as
        // disabled.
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
        // Double-checked creation: the volatile read skips locking once the manager exists, and
        // the inner check prevents a duplicate.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Injection runs only on the first of possibly two onAttach calls for one attach; a
        // subclass override must call super to keep it.
        if (!injectionDone) {
            injectionDone = true;
            ((SuccessInjector) generatedComponent()).inject((FirstNectarCardSuccessFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a FragmentComponentManager-wrapped context
        // rather than the plain one.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment returns attached to a different activity
        // than the one its wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injectionDone) {
            injectionDone = true;
            ((SuccessInjector) generatedComponent()).inject((FirstNectarCardSuccessFragment) this);
        }
    }
}
