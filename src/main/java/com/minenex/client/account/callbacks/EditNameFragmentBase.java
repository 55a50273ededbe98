/*
 * Hilt base for the name-editing screen. Attaching creates a context wrapper around the host,
 * builds the fragment component on demand and injects this as AccountEditNameFragment through
 * AccountEditNameFragmentInjector, once per instance. getContext returns the wrapper,
 * onGetLayoutInflater clones the inflater with a fragment-bound wrapper, and the default ViewModel
 * factory is Hilt's fragment factory over the inherited one. The cast to AccountEditNameFragment
 * fails for any other subclass.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.accountflow.ActionFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountEditNameFragment;

public abstract class EditNameFragmentBase extends ActionFragment implements GeneratedComponentManager {
    /**
     * Built once from the host context; later attaches reuse it, and onAttach(Activity) checks it
     * against the new activity.
     */
    private ContextWrapper hiltContext;
    /**
     * Guards injection so it runs once, whichever onAttach overload arrives first.
     */
    private boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Volatile for the double-checked creation in generatedComponent; without it the unlocked read
     * could see a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Hilt's get-context fix flag as read when the wrapper was made.
     */
    private boolean contextInjected;

    private void ensureInjected() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: detached with the flag true, super.getContext() is null but the stored wrapper
        // is still returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.hiltContext;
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
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountEditNameFragmentInjector) generatedComponent()).injectAccountEditNameFragment((AccountEditNameFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper bound to this fragment instead of the plain host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.hiltContext;
        // Throws if this fragment is attached to a different activity than the one its stored
        // wrapper points to.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((AccountEditNameFragmentInjector) generatedComponent()).injectAccountEditNameFragment((AccountEditNameFragment) this);
        }
    }
}
