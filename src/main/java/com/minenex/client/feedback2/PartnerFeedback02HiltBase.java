package com.minenex.client.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedback02Fragment;

/**
 * Base class for adding a component for {@link Fragment}s.
 */
public abstract class PartnerFeedback02HiltBase extends FeedbackFragment implements com.minenex.client.L8.b {
    /**
     * Built on first use and kept for the fragment's lifetime; getContext returns this same
     * object.
     */
    private com.minenex.client.I8.h.a componentContext;
    /**
     * Only meaningful after initComponentContext; false before that, so getContext returns null
     * while detached.
     */
    private boolean contextInjected;
    /**
     * volatile so the unlocked null check in j() sees a manager fully published by another thread.
     */
    private volatile com.minenex.client.I8.f componentManager;
    private final Object componentLock = new Object();
    /**
     * One flag for both onAttach overloads, so injection into PartnerFeedback02Fragment runs once.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = com.minenex.client.I8.f.b(super.getContext(), this);
            // Taken from the context at first call; later attaches with another context keep the
            // old values.
            contextInjected = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final com.minenex.client.W1.n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object j() {
        if (componentManager == null) {
            // Lock is taken only while the manager is still null; the inner check stops a second
            // creation.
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
        initComponentContext();
        if (!injected) {
            // Set before injecting, so a re-entrant attach does not inject again.
            injected = true;
            ((PartnerFeedback02Injector) j())
                    .injectPartnerFeedback02((PartnerFeedback02Fragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // super's inflater is left unchanged; views inflated by this fragment use the clone and
        // its derived context.
        return onGetLayoutInflater.cloneInContext(com.minenex.client.I8.f.c(onGetLayoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.minenex.client.I5.b.m(
                componentContext == null || com.minenex.client.I8.f.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Placed after the check: it stays a no-op on re-attach, since componentContext is already
        // set.
        initComponentContext();
        if (!injected) {
            injected = true;
            ((PartnerFeedback02Injector) j())
                    .injectPartnerFeedback02((PartnerFeedback02Fragment) this);
        }
    }
}
