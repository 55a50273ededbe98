package com.minenex.client.marketingprefs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.I8.f;
import com.minenex.client.I8.h;
import com.minenex.client.W1.n0;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.marketing.presentation.AccountMarketingFragment;

public abstract class InjectableAccountMarketingFragment extends ActionFragment implements com.minenex.client.L8.b {
    private h.a componentContext;
    private boolean contextInjected;
    private volatile f componentManager;

    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Builds the wrapped context only while componentContext is null, so the first attached
     * context is kept for the fragment's life.
     */
    private void ensureComponentManager() {
        if (this.componentContext == null) {
            this.componentContext = f.b(super.getContext(), this);
            this.contextInjected = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    /**
     * Returns null while detached only if contextInjected was never set; otherwise it returns the
     * wrapped context, even after detach.
     */
    public final Context getContext() {
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        ensureComponentManager();
        return this.componentContext;
    }

    public final n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: componentManager is volatile, so another thread never sees a
     * half-built f, and only one f is ever created per fragment.
     */
    public final Object j() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f(this);
                }
            }
        }
        return this.componentManager.j();
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag makes inject run once, even though both onAttach overloads reach this
        // point.
        if (!this.injected) {
            this.injected = true;
            ((AccountMarketingInjector) j()).inject((AccountMarketingFragment) this);
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over the context from f.c, so inflated views get that context
        // instead of the plain host one.
        return onGetLayoutInflater.cloneInContext(f.c(onGetLayoutInflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h.a componentContext2 = this.componentContext;
        boolean z = true;
        if (componentContext2 != null) {
            if (f.d(componentContext2) != activity) {
                z = false;
            }
        }
        // Passes on a first attach, when componentContext is still null; fails if a later attach
        // brings a different activity than the stored context wraps.
        com.minenex.client.I5.b.m(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, because once componentContext is set it would hide a first attach.
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((AccountMarketingInjector) j()).inject((AccountMarketingFragment) this);
        }
    }
}
