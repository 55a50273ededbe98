package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.W1.n0;
import com.minenex.client.clicks.AnalyticsFragment;

/**
 * Base for LogOutDialogFragment. The onAttach casts fail for any other subclass.
 */
public abstract class LogOutDialogFragmentBase extends AnalyticsFragment implements com.minenex.client.L8.b {
    private boolean contextFromHilt;
    private com.minenex.client.I8.h.a hiltContextWrapper;
    private boolean injected;
    /**
     * Volatile so the double-checked creation in j() publishes a fully built instance.
     */
    private volatile com.minenex.client.I8.f componentManager = null;
    private final Object componentLock = new Object();

    /**
     * Sets the wrapper at most once and never replaces it.
     */
    private void initializeContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = com.minenex.client.I8.f.b(super.getContext(), this);
            this.contextFromHilt = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when there is no superclass context and contextFromHilt is false.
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
        // Lock taken only on first use. The inner check stops duplicate creation.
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
        // Flag first, so the single onResult call on j()'s result happens once for both attach
        // overloads.
        if (!this.injected) {
            this.injected = true;
            ((ResultListener) j()).onResult((LogOutDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the I8.f.c context and leaves the superclass inflater untouched.
        return onGetLayoutInflater.cloneInContext(com.minenex.client.I8.f.c(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.minenex.client.I8.h.a componentContext = this.hiltContextWrapper;
        // Checked before initializeContext, so a first attach sees a null wrapper. A re-attach
        // passes only for the same activity.
        com.minenex.client.I5.b.m(componentContext == null || com.minenex.client.I8.f.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((ResultListener) j()).onResult((LogOutDialogFragment) this);
        }
    }
}
