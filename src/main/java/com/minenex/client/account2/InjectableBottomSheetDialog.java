/*
 * Gives a bottom sheet dialog fragment its own dependency-injection component and context. A
 * lazily created component manager is shared by generatedComponent and both onAttach overloads.
 * Whichever onAttach runs first wraps the base context and injects this instance once through
 * AccountLinkedPartnerInjector. getContext and onGetLayoutInflater hand out context wrappers bound
 * to this fragment, and the default ViewModel factory is passed through Hilt's fragment factory.
 */
package com.minenex.client.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

import alnolia.client.minenex.com.account.presentation.ui.dialog.AccountLinkedPartnerDetailsBottomSheetDialog;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

public abstract class InjectableBottomSheetDialog extends BaseBottomSheet implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Read from the get-context fix flag when the wrapper is built. While it is false, getContext
     * returns null once the base context is gone.
     */
    private boolean contextReady;
    private final Object lock = new Object();
    /**
     * Makes injection happen at most once, even when both onAttach overloads run for the same
     * attach.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // The wrapper is built only once, so later calls keep the first one, and
            // onAttach(Activity) compares a new activity against it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, there is no base context and the flag has not been read, so this returns
        // null. After detach, it returns null only if the flag was false; otherwise it returns the
        // stored wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        } else {
            ensureContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer read skips the lock once the manager exists, and the
        // inner read stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before ensureContext wraps
        // it.
        super.onAttach(context);
        ensureContext();
        // The flag is set before the cast, which requires the concrete class to be
        // AccountLinkedPartnerDetailsBottomSheetDialog. Otherwise a ClassCastException is thrown,
        // and it is not retried on a later attach.
        if (!this.injected) {
            this.injected = true;
            ((AccountLinkedPartnerInjector) generatedComponent()).injectDialog(
                    (AccountLinkedPartnerDetailsBottomSheetDialog) this
            );
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a wrapper around the parent inflater's context makes views
        // inflated by this sheet see the fragment's component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.contextWrapper;
        // Fails the state check when a wrapper already exists for a different activity, for
        // example a kept instance reattached after its activity was recreated.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((AccountLinkedPartnerInjector) generatedComponent()).injectDialog(
                    (AccountLinkedPartnerDetailsBottomSheetDialog) this
            );
        }
    }
}
