/*
 * Fragment base for Hilt that supplies a component-aware Context, LayoutInflater and ViewModel
 * factory, and injects itself as a TbirdFragment on first attach. Both onAttach overloads build
 * the context wrapper and run injection, with the injected flag making sure it happens only once;
 * the Activity overload also rejects an attach to a different activity. generatedComponent lazily
 * builds one FragmentComponentManager that later calls reuse, and getContext returns the wrapper
 * built around the base context.
 */
package com.minenex.client.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import com.minenex.client.clicks.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import alnolia.client.minenex.com.tbird.presentation.ui.TbirdFragment;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Context wrapper around the base context, built once by ensureComponentManager and then
     * reused by getContext.
     */
    private ContextWrapper componentManager;
    /**
     * Holds the result of Hilt's get-context fix flag; when true, getContext keeps returning the
     * wrapper after the base context becomes null.
     */
    private boolean contextReady;
    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();
    private boolean injected;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once detached the base context is null; unless the flag recorded the fix as disabled,
        // null is reported as a plain fragment would.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so created ViewModels can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component holder with double-checked locking.
        if (this.component == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building separate managers; volatile makes the stored instance visible to other
                // threads.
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
        ensureComponentManager();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to a single
        // call.
        if (!this.injected) {
            // The cast means only TbirdFragment subclasses can use this base without a
            // ClassCastException.
            this.injected = true;
            ((TbirdFragmentInjector) generatedComponent()).inject((TbirdFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // Fails when an existing wrapper belongs to a different activity, which happens when the
        // same fragment instance is attached again under a new activity.
        Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((TbirdFragmentInjector) generatedComponent()).inject((TbirdFragment) this);
        }
    }
}
