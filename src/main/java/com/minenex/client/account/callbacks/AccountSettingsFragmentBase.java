package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.W1.n0;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountSettingsFragment;

/**
 * Base for AccountSettingsFragment. Both onAttach overloads cast this to that type, so any other
 * subclass fails on attach.
 */
public abstract class AccountSettingsFragmentBase extends ActionFragment implements com.minenex.client.L8.b {
    private boolean contextFromHilt;
    private com.minenex.client.I8.h.a hiltContextWrapper;
    private boolean injected;
    /**
     * Volatile so the double-checked creation in j() hands other threads a fully built instance.
     */
    private volatile com.minenex.client.I8.f componentManager = null;
    private final Object componentLock = new Object();

    /**
     * Runs at most once. After the wrapper is set it is never replaced, even if the superclass
     * context changes later.
     */
    private void initializeContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = com.minenex.client.I8.f.b(super.getContext(), this);
            this.contextFromHilt = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while no context exists and contextFromHilt is false. Once that flag
        // is true, the wrapper is returned even if the superclass context is null.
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
        // Created lazily under componentLock. The second null check stops two racing threads from
        // each creating a manager.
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
            // Set before injecting, so a later onAttach call never injects a second time, even if
            // this injection throws.
            this.injected = true;
            ((SettingsInjector) j()).injectSettings((AccountSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning leaves the superclass inflater and its context unchanged.
        return onGetLayoutInflater.cloneInContext(com.minenex.client.I8.f.c(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.minenex.client.I8.h.a componentContext = this.hiltContextWrapper;
        // Must come before initializeContext. On the first attach the wrapper is still null, so
        // the condition holds. Afterwards it holds only for the same activity.
        com.minenex.client.I5.b.m(componentContext == null || com.minenex.client.I8.f.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((SettingsInjector) j()).injectSettings((AccountSettingsFragment) this);
        }
    }
}
