/*
 * Wires the feedback screen into Hilt. One FragmentComponentManager is created lazily under a
 * lock. The host context is wrapped once, and the first attach injects this as
 * AccountFeedbackFragment through AccountFeedbackFragmentInjector. The wrapper serves getContext
 * and the cloned layout inflater, and ViewModels are produced by Hilt's fragment factory layered
 * over the inherited default. A shared injected flag makes the two onAttach overloads inject only
 * once between them.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.accountflow.ActionFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackFragment;

public abstract class FeedbackFragmentBase extends ActionFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, created by the first ensureInjected call and then kept.
     */
    private ContextWrapper hiltContext;
    /**
     * Marked true before injecting so repeated attaches skip it.
     */
    private boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily created; volatile so threads that skip the lock still see the finished manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Hilt's get-context fix flag, read once alongside wrapper creation.
     */
    private boolean contextInjected;

    private void ensureInjected() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the flag false; in every other case it returns the
        // cached wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountFeedbackFragmentInjector) generatedComponent()).injectAccountFeedbackFragment((AccountFeedbackFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned inflater carries a fragment-bound wrapper so views it inflates can reach this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.hiltContext;
        // On reattach, the stored wrapper's activity must match; the first attach has no wrapper
        // and passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountFeedbackFragmentInjector) generatedComponent()).injectAccountFeedbackFragment((AccountFeedbackFragment) this);
        }
    }
}
