package com.minenex.client.countries;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.W1.n0;

import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

/**
 * Base for the country picker sheet. It wraps the context and inflater for injection and injects
 * once, on the first attach.
 */
public abstract class ComponentFragment extends BaseBottomSheet implements com.minenex.client.L8.b {
    private com.minenex.client.I8.h.a componentContext;
    private final Object componentLock = new Object();
    private volatile com.minenex.client.I8.f componentManager;
    private boolean hasComponentContext;
    private boolean injected = false;

    private void initComponentManager() {
        // Created on first use and then kept, so later calls reuse the same wrapped context.
        if (componentContext == null) {
            componentContext = com.minenex.client.I8.f.b(super.getContext(), this);
            hasComponentContext = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapped context yet, this returns null as the platform fragment
        // does.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initComponentManager();
        return componentContext;
    }

    @Override
    public final n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        // Lazy creation with double-checked locking. The volatile field makes the new manager
        // visible to other threads.
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = new com.minenex.client.I8.f(this);
                }
            }
        }
        return componentManager.j();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag ensures the injection step runs only once, even when both onAttach overloads
        // are called.
        if (!injected) {
            injected = true;
            ComponentHolder holder = (ComponentHolder) j();
            CountryPickerFragment fragment = (CountryPickerFragment) this;
            holder.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around the wrapped context so views inflated here see the same
        // component.
        return inflater.cloneInContext(com.minenex.client.I8.f.c(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.minenex.client.I8.h.a c = componentContext;
        // Attaching again to a different activity fails this check. A retained fragment would keep
        // the old context.
        com.minenex.client.I5.b.m(c == null || com.minenex.client.I8.f.d(c) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ComponentHolder holder = (ComponentHolder) j();
            CountryPickerFragment fragment = (CountryPickerFragment) this;
            holder.getClass();
        }
    }
}
