/*
 * Gives a fragment a dependency component and a component-backed context, then injects it once at
 * attach. Either onAttach overload first lets the superclass attach, then builds the context
 * wrapper and injects. Injection goes through generatedComponent, which creates the
 * FragmentComponentManager lazily. getContext and onGetLayoutInflater both hand out the wrapped
 * context, so views and lookups see the component. The default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package com.minenex.client.walletTransactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;

/**
 * Same attach and injection rules as BaseHiltFragment, but injects a WalletTransactionHistoryFragment.
 */
public abstract class BaseFragment extends com.minenex.client.clicks.BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile lets a thread that skips the lock in generatedComponent still see a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * A private lock, so no outside code can hold the monitor that guards creation of the manager.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Built once by ensureContextWrapper and reused after that, even if the superclass's context
     * later changes.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of the get-context-fix flag check made when the wrapper was built.
     */
    private boolean contextChecked;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Before the first attach, both the superclass context and contextWrapper are null and
     * contextChecked is false, so this returns null. If the flag check set contextChecked to true,
     * the wrapper is returned even when the superclass context is null.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in as the fallback for Hilt's fragment
        // factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so that super.getContext() is set before ensureContextWrapper reads it.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater's context anew, so views inflated for this fragment resolve
        // against the component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper can set it, so a first attach (null) always passes the
        // check below.
        ContextWrapper componentContext = contextWrapper;
        // On a later attach, the wrapper's activity must be this activity. Reattaching to a
        // different activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void inject() {
        if (!injected) {
            // injected stops a second attach from injecting again; subclasses other than
            // WalletTransactionHistoryFragment fail the cast.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((WalletTransactionHistoryFragment) this);
        }
    }
}
