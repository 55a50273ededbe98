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

import alnolia.client.minenex.com.account.presentation.ui.account.AccountEditNameFragment;

/**
 * Base for AccountEditNameFragment. The subclass must be that type, because injection casts this
 * to it.
 */
public abstract class EditNameFragmentBase extends ActionFragment implements GeneratedComponentManager {
    private ComponentHolder.ComponentContext hiltContext;
    private boolean injected = false;

    /**
     * The default factory is wrapped with this fragment so injected view models can be supplied.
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
     * The context wrapper is built on first use and kept after that.
     */
    private void ensureInjected() {
        if (this.hiltContext == null) {
            this.hiltContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned while there is no host context and no injected one, rather than
        // wrapping null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.hiltContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means only one ComponentManager is ever
        // made.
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
        // This flag keeps injection to a single call when both onAttach overloads run for one
        // attach.
        if (!this.injected) {
            this.injected = true;
            ((AccountEditNameFragmentInjector) generatedComponent()).injectAccountEditNameFragment((AccountEditNameFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the component makes views inflated here use the wrapped context.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createLayoutInflater(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentHolder.ComponentContext componentContext = this.hiltContext;
        // A second attach to a different activity fails here, since the wrapper holds the first
        // activity.
        Preconditions.checkState(componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountEditNameFragmentInjector) generatedComponent()).injectAccountEditNameFragment((AccountEditNameFragment) this);
        }
    }
}
