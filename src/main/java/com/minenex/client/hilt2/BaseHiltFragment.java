package com.minenex.client.hilt2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.I8.f;
import com.minenex.client.I8.h;
import com.minenex.client.W1.n0;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

/**
 * Injection runs once, on the first onAttach, and the manager behind j() is built lazily on first
 * use.
 */
public abstract class BaseHiltFragment extends BaseBottomSheet implements com.minenex.client.L8.b {
    private volatile f componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private h.a contextWrapper;
    private boolean contextChecked;

    /**
     * Built only once; later attaches keep the wrapper made from the first base context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f.b(super.getContext(), this);
            contextChecked = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only before any context exists and while no wrapper has been flagged; otherwise a
        // wrapper is made on demand.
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
        // Double-checked locking; volatile on componentManager lets the unlocked read see a fully
        // built instance.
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
        // Runs before ensureContextWrapper, so it compares against a wrapper left by an earlier
        // attach; on a first attach it is null and passes.
        com.minenex.client.I5.b.m(componentContext == null || f.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void inject() {
        if (!injected) {
            // The flag is set before the call so a nested attach cannot inject twice; the cast
            // requires this to be a NectarPricesIntroductionSheet.
            injected = true;
            ((FragmentInjector) j()).inject((NectarPricesIntroductionSheet) this);
        }
    }
}
