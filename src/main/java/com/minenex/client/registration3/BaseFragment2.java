package com.minenex.client.registration3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.checks.Preconditions;
import com.minenex.client.factories.ViewModelFactories;
import com.minenex.client.flags.ContextUtils;
import com.minenex.client.internal.GeneratedComponentManager;
import com.minenex.client.lifecycle.ViewModelProviders;
import com.minenex.client.managers.ComponentManager;
import com.minenex.client.managers.ViewComponentManager;
import com.minenex.client.registration.ui.fragment.RegistrationFragment;

/**
 * Base that injects on attach. Only CardInputFragment may extend it, because this is cast to that
 * type.
 */
public abstract class BaseFragment2 extends RegistrationFragment implements GeneratedComponentManager {
    private ViewComponentManager.FragmentContextWrapper componentManager;
    private boolean disableGetContextFix;
    private volatile ComponentManager generatedComponent;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Runs once. The wrapper and the flag both derive from the base context at first use.
     */
    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = ComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached with the fix enabled, this returns null instead of the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProviders.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes a complete manager, and the lock
        // ensures a single instance.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Fails if a wrapper exists for another activity. The first attach passes since the
        // wrapper is still null.
        Preconditions.checkState(componentManager == null || ComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        // Set before injection, so the two onAttach overloads never inject twice.
        this.injected = true;
        ((CardInputFragmentInjector) generatedComponent()).injectCardInputFragment((CardInputFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CardInputFragmentInjector) generatedComponent()).injectCardInputFragment((CardInputFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The clone gives inflated views the wrapped context, while the original inflater stays
        // untouched.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(ComponentManager.wrapInflaterContext(onGetLayoutInflater, this));
    }
}
