package com.minenex.client.cardrequest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.address.SaveAddressFragment;
import com.minenex.client.checks.Preconditions;
import com.minenex.client.contexts.ContextUtils;
import com.minenex.client.factories.ViewModelFactories;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.lifecycle.ViewModelProviders;
import com.minenex.client.managers.ComponentHolder;
import com.minenex.client.managers.ComponentManager;

/**
 * Wraps the context and injects dependencies once. The concrete subclass must be a
 * CardRequestFragment, or injectOnce throws ClassCastException.
 */
public abstract class CallbackHostFragment extends SaveAddressFragment implements GeneratedComponentManager {
    private ComponentHolder.ComponentContext contextWrapper;
    private boolean contextReady;
    private volatile ComponentManager injectorComponent;
    private final Object componentLock = new Object();
    private boolean injectionDone = false;

    /**
     * The wrapper is built once, on first need, and is kept even if the base context later
     * changes.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so null is returned unless the flag was already
        // set by an earlier ensureContext.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so a second onAttach, or a retry after a failed inject,
     * never injects again.
     */
    protected void injectOnce() {
        if (!injectionDone) {
            injectionDone = true;
            ((CallbackInjector) generatedComponent()).inject((CardRequestFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (injectorComponent == null) {
            // Double-checked lock. The volatile field keeps other threads from seeing a half-built
            // manager.
            synchronized (componentLock) {
                if (injectorComponent == null) {
                    injectorComponent = new ComponentManager(this);
                }
            }
        }
        return injectorComponent.generatedComponent();
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context tied to its component.
        return result.cloneInContext(ComponentManager.createInflaterContext(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity throws, because this fragment must not be retained
        // across hosts.
        Preconditions.checkState(contextWrapper == null || ComponentManager.baseContextOf(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }
}
