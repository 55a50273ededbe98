package com.minenex.client.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AlnoliaFeedbackFragment;

/**
 * Base class for adding a component for {@link Fragment}s.
 */
public abstract class AlnoliaFeedbackHiltBase extends FeedbackFragment implements com.minenex.client.L8.b {
    /**
     * Created once and reused; getContext hands back this same instance once built.
     */
    private com.minenex.client.I8.h.a componentContext;
    /**
     * Stays false until initComponentContext runs, so a detached fragment gets null from
     * getContext.
     */
    private boolean contextInjected;
    /**
     * volatile so the unlocked read in j() sees a fully built object set by another thread.
     */
    private volatile com.minenex.client.I8.f componentManager;
    private final Object componentLock = new Object();
    /**
     * Covers both onAttach overloads, so AlnoliaFeedbackFragment is injected only once per
     * instance.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = com.minenex.client.I8.f.b(super.getContext(), this);
            // Both fields are fixed by the first context seen; a re-attach does not refresh them.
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
            // Double-checked locking: later calls skip the lock, and the inner test stops a second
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
            // Set before the call, so injection happening during attach cannot be repeated.
            injected = true;
            ((AlnoliaFeedbackInjector) j())
                    .injectAlnoliaFeedback((AlnoliaFeedbackFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves super's inflater as is; only this fragment's inflater uses the derived
        // context.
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

        // After the check: on the first attach componentContext is null and the check passes, then
        // it is set here.
        initComponentContext();
        if (!injected) {
            injected = true;
            ((AlnoliaFeedbackInjector) j())
                    .injectAlnoliaFeedback((AlnoliaFeedbackFragment) this);
        }
    }
}
