package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.W1.n0;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountSupportFragment;

/**
 * Base for AccountSupportFragment. The onAttach casts fail for any other subclass.
 */
public abstract class AccountSupportFragmentBase extends ActionFragment implements com.minenex.client.L8.b {
    private boolean contextFromHilt;
    private com.minenex.client.I8.h.a hiltContextWrapper;
    private boolean injected;
    /**
     * Volatile so the lazily created manager in j() is seen fully built by every thread.
     */
    private volatile com.minenex.client.I8.f componentManager = null;
    private final Object componentLock = new Object();

    /**
     * Sets the wrapper once and never resets it, so later attaches keep the first one.
     */
    private void initializeContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = com.minenex.client.I8.f.b(super.getContext(), this);
            this.contextFromHilt = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only if there is no superclass context and contextFromHilt is false. Otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !this.contextFromHilt) {
            return null;
        }
        initializeContext();
        return this.hiltContextWrapper;
    }

    @Override
    public final n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        // Double-checked: the lock is taken only while the manager is still null.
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
        initializeContext();
        if (!this.injected) {
            // Flag first, so both attach overloads together inject exactly once, even if injection
            // throws.
            this.injected = true;
            ((SupportInjector) j()).injectSupport((AccountSupportFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses the context from I8.f.c without changing the superclass inflater.
        return onGetLayoutInflater.cloneInContext(com.minenex.client.I8.f.c(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.minenex.client.I8.h.a componentContext = this.hiltContextWrapper;
        // Checked before initializeContext, while a first attach still sees a null wrapper. A
        // re-attach passes only with the same activity.
        com.minenex.client.I5.b.m(componentContext == null || com.minenex.client.I8.f.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((SupportInjector) j()).injectSupport((AccountSupportFragment) this);
        }
    }
}
