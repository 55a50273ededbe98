package com.minenex.client.voucher;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.l;

import com.minenex.client.W1.n0;

/**
 * onAttach casts this to VoucherFragment, so any other subclass throws ClassCastException when
 * attached.
 */
public abstract class OfferFragmentBase extends l implements com.minenex.client.L8.b
{
    private com.minenex.client.I8.h.a componentContext;
    private boolean contextChecked;
    /**
     * Volatile so the unlocked null check in j() sees a fully built instance.
     */
    private volatile com.minenex.client.I8.f componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the inject call and shared by both onAttach overloads, so injection runs at most
     * once.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    OfferFragmentBase()
    {
    }

    private void ensureComponentContext()
    {
        // Filled only while null; later calls keep the first value even if the host context
        // changes.
        if (componentContext == null)
        {
            componentContext = com.minenex.client.I8.f.b(super.getContext(), this);
            contextChecked = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext()
    {
        // Before attach both conditions hold, so callers get null rather than a half-built
        // context.
        if (super.getContext() == null && !contextChecked)
        {
            return null;
        }
        else
        {
            ensureComponentContext();
            return componentContext;
        }
    }

    @Override
    public final n0.b getDefaultViewModelProviderFactory()
    {
        return com.minenex.client.H8.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j()
    {
        // Double-checked locking: the manager is created at most once, even under concurrent
        // calls.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new com.minenex.client.I8.f(this);
                }
            }
        }
        return componentManager.j();
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected)
        {
            injected = true;
            ((OfferFragmentInjector) j())
                    .injectOfferFragment((VoucherFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the context from I8.f.c instead of the original.
        return inflater.cloneInContext(com.minenex.client.I8.f.c(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        final com.minenex.client.I8.h.a cc = componentContext;
        // Read before ensureComponentContext, so a first attach always passes and only a later
        // different activity fails.
        com.minenex.client.I5.b.m(cc == null || com.minenex.client.I8.f.d(cc) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected)
        {
            injected = true;
            ((OfferFragmentInjector) j())
                    .injectOfferFragment((VoucherFragment) this);
        }
    }
}
