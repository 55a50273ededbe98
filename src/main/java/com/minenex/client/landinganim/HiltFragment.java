package com.minenex.client.landinganim;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.I8.h;
import com.minenex.client.W1.n0;
import com.minenex.client.clicks.AnalyticsFragment;
import com.minenex.client.alnolia.landing.ui.RootedDeviceDialog;

/**
 * Does attach-time dependency injection for RootedDeviceDialog and gives subclasses a wrapped
 * Context and layout inflater.
 */
public abstract class HiltFragment extends AnalyticsFragment implements com.minenex.client.L8.b {
    private volatile com.minenex.client.I8.f componentManager;

    private h.a componentContext;
    private final Object componentLock = new Object();
    private boolean contextReady;

    private boolean injected = false;



    @Override
    public final Context getContext() {
        // Before attach this returns null unless contextReady was set by an earlier
        // ensureComponent call.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponent();

        return componentContext;
    }

    private void ensureComponent() {
        // Built once. Later calls keep the first wrapper and contextReady value, even if the host
        // context changes.
        if (componentContext == null) {
            componentContext = com.minenex.client.I8.f.b(super.getContext(),
                    this);
            contextReady = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.b(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {

        // The volatile field plus a second check under componentLock means racing threads create
        // only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        ensureComponent();

        // Both onAttach overloads may run for one attach, so this flag keeps injection to a single
        // time. The cast succeeds only when this is a RootedDeviceDialog; any other subclass
        // throws ClassCastException.
        if (!injected) {
            injected = true;
            ((FragmentInjector) j()).injectFragment((RootedDeviceDialog)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context derived from the component wrapper rather than the plain
        // host context.
        return layoutInflater.cloneInContext(
                com.minenex.client.I8.f
                        .c(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hilt Fragments should not be reused across activities so we disallow it.
        h.a componentContext =
                this.componentContext;
        com.minenex.client.I5.b.m(componentContext == null
                        || com.minenex.client.I8.f.d(
                        componentContext)
                        == activity, "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        ensureComponent();

        if (!injected) {
            injected = true;
            ((FragmentInjector) j()).injectFragment((RootedDeviceDialog) this);
        }
    }
}
