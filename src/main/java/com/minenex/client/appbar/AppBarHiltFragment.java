package com.minenex.client.appbar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.I8.f;
import com.minenex.client.I8.h;
import com.minenex.client.W1.n0;
import com.minenex.client.clicks.BaseFragment;

/**
 * Same attach and injection rules as BaseHiltFragment, but injects a WalletCardFragment.
 */
public abstract class AppBarHiltFragment extends BaseFragment implements com.minenex.client.L8.b {
    private volatile f componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private h.a contextWrapper;
    private boolean contextChecked;

    /**
     * The first wrapper made is kept for the fragment's lifetime.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f.b(super.getContext(), this);
            contextChecked = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        // volatile plus the second null check under the lock ensure a single manager even if two
        // threads race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.j();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(f.c(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h.a componentContext = contextWrapper;
        // The wrapper is read before it is refreshed; a first attach has none and always passes.
        com.minenex.client.I5.b.m(componentContext == null || f.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void inject() {
        if (!injected) {
            // injected stops a second attach from injecting again; subclasses other than
            // WalletCardFragment fail the cast.
            injected = true;
            ((AppBarInjector) j()).inject((WalletCardFragment) this);
        }
    }
}
