package com.minenex.client.landinganim;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.clicks.AnalyticsFragment;
import com.minenex.client.alnolia.landing.ui.RootedDeviceDialog;

/**
 * Does attach-time dependency injection for RootedDeviceDialog and gives subclasses a wrapped
 * Context and layout inflater.
 */
public abstract class HiltFragment extends AnalyticsFragment implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private ContextWrapper componentContext;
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
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                    this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {

        // The volatile field plus a second check under componentLock means racing threads create
        // only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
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
            ((FragmentInjector) generatedComponent()).injectFragment((RootedDeviceDialog)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context derived from the component wrapper rather than the plain
        // host context.
        return layoutInflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager
                        .c(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Hilt Fragments should not be reused across activities so we disallow it.
        ContextWrapper componentContext =
                this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(
                        componentContext)
                        == activity, "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        ensureComponent();

        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((RootedDeviceDialog) this);
        }
    }
}
