/*
 * Hilt base for the feedback-input screen. It follows the same shape as the other account fragment
 * bases: a lazily built component, a one-time context wrapper and a one-time injection. Here
 * injection casts the component to FeedbackInputListener and calls onFeedbackInput with this as
 * AccountFeedbackInputFragment. getContext, the cloned inflater and Hilt's ViewModel factory all
 * rest on that setup. Any subclass other than AccountFeedbackInputFragment fails at the cast
 * during attach.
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

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackInputFragment;

public abstract class FeedbackInputFragmentBase extends ActionFragment implements GeneratedComponentManager {
    /**
     * Made once from the host context by ensureInjected; it survives detach.
     */
    private ContextWrapper hiltContext;
    /**
     * Ensures onFeedbackInput runs only once per instance across both attach overloads.
     */
    private boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile backing for the double-checked lazy creation below.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Hilt's get-context fix flag at wrapper creation; when true, getContext keeps working after
     * detach.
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
        // Example: before any attach, super.getContext() is null and the flag is false, so this
        // returns null.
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
            ((FeedbackInputListener) generatedComponent()).onFeedbackInput((AccountFeedbackInputFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context for this fragment so inflated views reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.hiltContext;
        // The check fails when a retained wrapper points at a different activity than the new
        // host.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((FeedbackInputListener) generatedComponent()).onFeedbackInput((AccountFeedbackInputFragment) this);
        }
    }
}
