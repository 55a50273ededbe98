package com.minenex.client.hiltfragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.checks.Checks;
import com.minenex.client.components.ComponentManager;
import com.minenex.client.components.FragmentContexts.ComponentContext;
import com.minenex.client.contextflags.ContextUtils;
import com.minenex.client.injection.ComponentHolder;
import com.minenex.client.lifecycle.ViewModelSource.DefaultViewModelFactory;
import com.minenex.client.rewards.VoucherReadyFragment;
import com.minenex.client.viewmodels.ViewModelFactories;

public abstract class HiltFragmentBaseF extends VoucherReadyFragment implements ComponentHolder {
    private ComponentContext componentContext;
    private boolean contextReady;
    private final Object componentLock = new Object();
    private volatile ComponentManager componentManager = null;
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.wrapContext(super.getContext(), this);
            this.contextReady = ContextUtils.keepsDetachedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object component() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjectorF) component()).injectFragment((SuccessOffer) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(ComponentManager.wrapInflaterContext(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContext componentContext = this.componentContext;
        Checks.verify(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjectorF) component()).injectFragment((SuccessOffer) this);
        }
    }
}
