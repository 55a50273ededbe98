/*
 * Base class that hooks AccountMarketingFragment into Hilt. It wraps the host context in a
 * component context and builds a FragmentComponentManager lazily. On the first attach it casts the
 * generated component to AccountMarketingInjector and injects the fragment. getContext,
 * onGetLayoutInflater and the view-model factory all go through the Hilt wrappers.
 * onAttach(Activity) throws if the fragment is reattached to a different activity.
 */
package com.minenex.client.marketingprefs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.marketing.presentation.AccountMarketingFragment;

public abstract class InjectableAccountMarketingFragment extends ActionFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by ensureComponentManager and never reset in this class, so it keeps the first
     * host it wrapped.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the isFragmentGetContextFixDisabled result read when the wrapper was made; when true,
     * getContext keeps returning the wrapper after the host context is gone.
     */
    private boolean contextInjected;
    /**
     * volatile plus componentLock give double-checked locking in generatedComponent, so concurrent
     * first calls build only one manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads run the same injection code and can both fire for one attach; this
     * flag keeps inject to a single call.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with the flag false this returns
        // null, with it true the stored wrapper is returned.
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        ensureComponentManager();
        return this.componentContext;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is handed to Hilt as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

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

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            // The flag is set before the cast and inject, so if either throws, later attaches do
            // not retry.
            this.injected = true;
            ((AccountMarketingInjector) generatedComponent()).inject((AccountMarketingFragment) this);
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over the context from createContextWrapper, so inflated views get that context
        // instead of the plain host one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext2 = this.componentContext;
        boolean z = true;
        if (componentContext2 != null) {
            // Example: the first attach is to activity A, so the wrapper resolves to A;
            // reattaching to B makes z false and checkState throws IllegalStateException.
            if (FragmentComponentManager.findActivity(componentContext2) != activity) {
                z = false;
            }
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((AccountMarketingInjector) generatedComponent()).inject((AccountMarketingFragment) this);
        }
    }
}
