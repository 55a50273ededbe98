/*
 * Hooks a RedemptionStepFragment into Hilt: FragmentComponentManager wrappers stand in for the
 * fragment's Context and LayoutInflater, the component is built lazily, and the first attach
 * injects the instance. On attach, the code first creates the context wrapper, then casts the
 * component to ActivityInjector and this to SavedVoucherListFragment, so a subclass that is not a
 * SavedVoucherListFragment throws ClassCastException on attach. The wrapper and component are
 * cached per instance and no shown code resets them.
 */
package com.minenex.client.hilt3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.redemption.RedemptionStepFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectedDialogFragment extends RedemptionStepFragment implements GeneratedComponentManager {
    private ContextWrapper componentManager;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager generatedComponentManager;
    /**
     * Set from the Hilt flag when the wrapper is made; if true, getContext keeps returning the
     * cached wrapper after the host context is gone.
     */
    private boolean hasBaseContext;
    private boolean injected = false;

    public InjectedDialogFragment() {
    }

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // With the flag off, a detached fragment (super context null) reports null instead of the
        // stale wrapper.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field, so concurrent first calls build only one
        // FragmentComponentManager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag stops a second injection when both onAttach overloads run or the fragment is
        // attached again.
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).inject((SavedVoucherListFragment) this);
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // Rejects reattaching to an Activity other than the one the existing wrapper came from;
        // the first attach passes because the wrapper is still null.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ActivityInjector) generatedComponent()).inject((SavedVoucherListFragment) this);
        }
    }
}
