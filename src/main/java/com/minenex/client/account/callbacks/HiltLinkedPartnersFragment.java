package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.W1.n0;
import com.minenex.client.accountflow.ActionFragment;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountLinkedPartnersFragment;

/**
 * Only AccountLinkedPartnersFragment may extend this class. Both attach paths cast this to it, so
 * any other subclass throws ClassCastException on first attach.
 */
public abstract class HiltLinkedPartnersFragment extends ActionFragment implements com.minenex.client.L8.b {
    private com.minenex.client.I8.h.a componentContext;
    private boolean hasBaseContext;
    private volatile com.minenex.client.I8.f componentManager;
    private final Object component = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // Runs once per instance. Later calls keep the first wrapper even if the base context has
        // changed.
        if (this.componentContext == null) {
            this.componentContext = com.minenex.client.I8.f.b(super.getContext(), this);
            this.hasBaseContext = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, unless hasBaseContext was set true at
        // initialization.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object j() {
        // The field is volatile so this unlocked read sees only a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.component) {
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
        initializeComponentContext();
        if (!this.injected) {
            // Set before the call, so the two onAttach overloads inject only once, and an injector
            // that throws is not retried.
            this.injected = true;
            ((LinkedPartnersListener) j()).onLinkedPartners((AccountLinkedPartnersFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(com.minenex.client.I8.f.c(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.minenex.client.I8.h.a componentContext = this.componentContext;
        boolean isSameActivity = true;
        // False only on a re-attach whose activity differs from f.d of the kept context.
        if (componentContext != null && com.minenex.client.I8.f.d(componentContext) != activity) {
            isSameActivity = false;
        }
        com.minenex.client.I5.b.m(isSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((LinkedPartnersListener) j()).onLinkedPartners((AccountLinkedPartnersFragment) this);
        }
    }
}
