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

import alnolia.client.minenex.com.account.presentation.ui.account.AccountContactVideoFragment;

/**
 * Base for AccountContactVideoFragment. The subclass must be that type, or the cast during
 * injection throws.
 */
public abstract class ContactVideoFragmentBase extends ActionFragment implements GeneratedComponentManager {
    private ComponentHolder.ComponentContext hiltContext;
    private boolean injected = false;

    /**
     * Wrapping the default factory with this fragment lets view models receive injected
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
     * The context wrapper is created on first need and then reused for the life of the fragment.
     */
    private void ensureInjected() {
        if (this.hiltContext == null) {
            this.hiltContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context yet and no injected context, null is returned instead of a wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field with a second check under the lock ensures a single ComponentManager
        // is created.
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
        // Injection runs once, even when both onAttach overloads are called for the same attach.
        if (!this.injected) {
            this.injected = true;
            ((AccountContactVideoFragmentInjector) generatedComponent()).injectAccountContactVideoFragment((AccountContactVideoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the component gives views inflated here the wrapped context.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createLayoutInflater(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentHolder.ComponentContext componentContext = this.hiltContext;
        // A second attach to another activity fails here, since the wrapper keeps the first one.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountContactVideoFragmentInjector) generatedComponent()).injectAccountContactVideoFragment((AccountContactVideoFragment) this);
        }
    }
}
