/*
 * Gives AccountPrivacyFragment a Hilt component and injects it at most once per instance.
 * initializeComponentContext builds a wrapper around the host context on first need and keeps it,
 * and getContext and the inflater hand that wrapper out. Both onAttach overloads cast the lazily
 * built component to PrivacyInjector and pass it this fragment.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountPrivacyFragment;

public abstract class HiltPrivacyFragment extends ActionFragment implements dagger.hilt.internal.GeneratedComponentManager {
    private android.content.ContextWrapper componentContext;
    /**
     * Fixed when the wrapper is built; while true, getContext returns the wrapper even with no
     * host context.
     */
    private boolean hasBaseContext;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object component = new Object();
    /**
     * Both onAttach overloads test and set this, so whichever runs first injects and the other
     * skips.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, returns null, as the base class does.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    /**
     * Hands the base class's default factory to Hilt's fragment factory, so default view models go
     * through Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.component) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // Set before the call, so a failed injection is not retried; the casts need a
            // PrivacyInjector component and an AccountPrivacyFragment instance.
            this.injected = true;
            ((PrivacyInjector) generatedComponent()).injectPrivacy((AccountPrivacyFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the base inflater with a wrapper built from it and this fragment, so inflated
        // views get that wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a first attach componentContext is null and the check passes.
        android.content.ContextWrapper componentContext = this.componentContext;
        boolean isSameActivity = true;
        // False only on a re-attach whose activity differs from findActivity of the kept context.
        if (componentContext != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) != activity) {
            isSameActivity = false;
        }
        // Throws IllegalStateException if the kept wrapper belongs to another activity.
        dagger.hilt.internal.Preconditions.checkState(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((PrivacyInjector) generatedComponent()).injectPrivacy((AccountPrivacyFragment) this);
        }
    }
}
