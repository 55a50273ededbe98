/*
 * Adds Hilt setup to the feedback-rate screen. The first attach wraps the host context and builds
 * the component if needed. It then casts the component to FeedbackRateListener and calls
 * onFeedbackRate with this as AccountFeedbackRateFragment, guarded so it happens once. getContext
 * returns the wrapper, inflation uses a clone bound to it, and ViewModels come from Hilt's
 * fragment factory over the inherited one. The concrete class must be AccountFeedbackRateFragment,
 * or the cast throws on attach.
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

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateFragment;

public abstract class FeedbackRateFragmentBase extends ActionFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the host, created once and reused on every later call.
     */
    private ContextWrapper hiltContext;
    /**
     * Set before onFeedbackRate runs, so a second onAttach does not repeat it.
     */
    private boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile so the unsynchronized check in generatedComponent sees a complete object.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Records Hilt's get-context fix flag when the wrapper is first built.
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
        // While detached, this returns null unless the flag was true, in which case the old
        // wrapper comes back.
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
            ((FeedbackRateListener) generatedComponent()).onFeedbackRate((AccountFeedbackRateFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone of the inflater with a fragment-bound context, used for this fragment's views.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.hiltContext;
        // The check fails if an earlier wrapper belongs to another activity; with no wrapper yet
        // it always passes.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((FeedbackRateListener) generatedComponent()).onFeedbackRate((AccountFeedbackRateFragment) this);
        }
    }
}
