package alnolia.client.minenex.com.account.presentation.ui.account.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.feedback2.PartnerFeedbackInputInjector;

/**
 * Base class for PartnerFeedbackInputFragment. It wraps the host context and injects once, on
 * whichever onAttach overload runs.
 */
public abstract class FeedbackInjectFragment extends FeedbackInputFragment {
    private com.minenex.client.I8.h.a componentContext;
    private boolean contextFallback;
    private boolean injected = false;

    private void initComponentManager() {
        // Built only on the first call; later calls keep the first wrapped context and fallback
        // flag.
        if (this.componentContext == null) {
            this.componentContext = com.minenex.client.I8.f.b(super.getContext(), this);
            this.contextFallback = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    protected final void injectOnce() {
        // The flag makes the second onAttach overload a no-op. The cast requires this to be a
        // PartnerFeedbackInputFragment.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PartnerFeedbackInputInjector) j()).injectPartnerFeedbackInput((PartnerFeedbackInputFragment) this);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless contextFallback was recorded as true. Otherwise it
        // returns the wrapped context.
        if (super.getContext() == null && !this.contextFallback) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        com.minenex.client.I8.h.a componentContext = this.componentContext;
        // Fails when the fragment is attached again to a different activity than the one its
        // context wraps.
        com.minenex.client.I5.b.m(componentContext == null || com.minenex.client.I8.f.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone, so the superclass inflater is left unchanged.
        return onGetLayoutInflater.cloneInContext(com.minenex.client.I8.f.c(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }
}
