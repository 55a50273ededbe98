package com.minenex.client.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.W1.n0;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

/**
 * Same attach and context handling as InjectableFragmentC, but onAttach only checks the component
 * type.
 */
public abstract class InjectableFragmentG extends BaseBottomSheet implements com.minenex.client.L8.b {

    private com.minenex.client.I8.h.a componentContext;
    private boolean contextFallback;
    private volatile com.minenex.client.I8.f componentManager;
    private final Object componentLock;
    private boolean injected;

    public InjectableFragmentG() {
        this.componentLock = new Object();
        this.injected = false;
    }

    private void ensureComponentManager() {
        if (this.componentContext == null) {
            // Set only while null, so the first context stays for the life of the fragment.
            this.componentContext = com.minenex.client.I8.f.b(super.getContext(), this);
            this.contextFallback = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach super.getContext() is null, so this returns null unless a
        // fallback was recorded.
        if (super.getContext() == null && !this.contextFallback) {
            return null;
        }
        ensureComponentManager();
        return this.componentContext;
    }

    @Override
    public final n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object j() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new com.minenex.client.I8.f(this);
                }
            }
        }
        return this.componentManager.j();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            // The cast throws if j() does not implement ComponentEntryPointO. Nothing is injected,
            // because the interface declares no methods.
            this.injected = true;
            ((ComponentEntryPointO) j()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(com.minenex.client.I8.f.c(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.minenex.client.I8.h.a componentContext = this.componentContext;
        // Fails if the fragment is attached to an activity other than the one its context was
        // built from.
        com.minenex.client.I5.b.m(componentContext == null || com.minenex.client.I8.f.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ComponentEntryPointO) j()).getClass();
        }
    }
}
