/*
 * Adds Hilt field injection to an AnalyticsFragment whose concrete type is DeleteAccountSheet. On
 * first attach it wraps the host context, lazily creates the fragment component and casts it to
 * FragmentInjector to inject the sheet once. Later getContext calls, inflated views and default
 * view models all resolve through this one wrapper and component. Injected fields can be read only
 * after attach.
 */
package com.minenex.client.closeaccount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.clicks.AnalyticsFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltFragmentBase extends AnalyticsFragment implements GeneratedComponentManager {
    /**
     * Built from the first host context and kept for the life of the object.
     */
    private ContextWrapper componentManager;
    private boolean needsContextFix;

    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Later calls are no-ops, so the wrapper always reflects the first attached host.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached unless the context fix is disabled and a wrapper already
        // exists, which then outlives the detach.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view-model creation through Hilt so that injected view models use this
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the check repeated under the lock stop two threads from each
        // creating a FragmentComponentManager.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            // Marking before injecting keeps the second onAttach overload from injecting again;
            // the cast throws for any class other than DeleteAccountSheet.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectHiltFragment((DeleteAccountSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt wrapper as their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // If the fragment is retained and attached to another activity, this fails because the
        // existing wrapper belongs to the first activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectHiltFragment((DeleteAccountSheet) this);
        }
    }
}
