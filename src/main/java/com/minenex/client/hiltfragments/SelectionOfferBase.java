/*
 * Attaches a Hilt component to a RewardRedemptionListFragment subclass: attaching builds a context
 * wrapper bound to the fragment, and the first attach passes the fragment to
 * SelectionOfferInjector.injectFragment on the lazily created component. getContext and
 * onGetLayoutInflater hand out that wrapper, and view models come through the component's factory.
 */
package com.minenex.client.hiltfragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.rewards.RewardRedemptionListFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelectionOfferBase extends RewardRedemptionListFragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Copied from FragmentGetContextFix when componentContext is built; when true, getContext
     * keeps returning the stored wrapper after the superclass context has gone null.
     */
    private boolean contextReady;
    private final Object componentLock = new Object();
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager = null;
    /**
     * Set before the inject call, so injection runs at most once per instance across both onAttach
     * overloads, and a cast that throws is not retried on a later attach.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SelectionOfferInjector) generatedComponent()).injectFragment((SelectionOffer) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get a context wrapper built from the inflater and tied
        // to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext: on the first attach it is null and the check passes;
        // later attaches must find the same activity behind the stored wrapper.
        ContextWrapper componentContext = this.componentContext;
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SelectionOfferInjector) generatedComponent()).injectFragment((SelectionOffer) this);
        }
    }
}
