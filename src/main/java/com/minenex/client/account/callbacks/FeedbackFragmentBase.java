package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.accountflow.ActionFragment;
import com.minenex.client.checks.Preconditions;
import com.minenex.client.components.GeneratedComponentManager;
import com.minenex.client.context.ContextUtils;
import com.minenex.client.lifecycle.ViewModelProvider;
import com.minenex.client.managers.ComponentHolder;
import com.minenex.client.managers.ComponentManager;
import com.minenex.client.viewmodel.ViewModelFactories;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackFragment;

/**
 * Base for AccountFeedbackFragment. The subclass must be that type, or the injection cast throws.
 */
public abstract class FeedbackFragmentBase extends ActionFragment implements GeneratedComponentManager {
    private ComponentHolder.ComponentContext hiltContext;
    private boolean injected = false;

    /**
     * Wrapping the default factory with this fragment lets view models be created with injected
     * dependencies.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean contextInjected;

    /**
     * The wrapper is created once. Repeated calls reuse the first wrapper.
     */
    private void ensureInjected() {
        if (this.hiltContext == null) {
            this.hiltContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and no injected one, null is returned instead of a wrapper around
        // null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field, checked again under the lock, yields only one ComponentManager even
        // across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // Injection happens once, even when both onAttach overloads are invoked for a single
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((AccountFeedbackFragmentInjector) generatedComponent()).injectAccountFeedbackFragment((AccountFeedbackFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the component, so views inflated through it get the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createLayoutInflater(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentHolder.ComponentContext componentContext = this.hiltContext;
        // Reattaching to a different activity fails here, because the wrapper still refers to the
        // first activity.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountFeedbackFragmentInjector) generatedComponent()).injectAccountFeedbackFragment((AccountFeedbackFragment) this);
        }
    }
}
