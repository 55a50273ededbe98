/*
 * Hilt support for the partner feedback input fragment. Both onAttach overloads build a component
 * context wrapper around the host context and then call injectOnce, which injects through
 * PartnerFeedbackInputInjector. getContext returns that wrapper instead of the plain context, and
 * onGetLayoutInflater clones the inflater onto a wrapper as well. The wrapper is built once and
 * reused, so reattaching to another activity is rejected.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.feedback2.PartnerFeedbackInputInjector;

public abstract class FeedbackInjectFragment extends FeedbackInputFragment {
    /**
     * Built on first attach and kept afterwards; getContext returns it.
     */
    private android.content.ContextWrapper componentContext;
    /**
     * Holds whether Hilt's fragment get-context fix is disabled; getContext reads it.
     */
    private boolean contextFallback;
    /**
     * Both onAttach paths may run during one attach, so this flag keeps injection to a single
     * time.
     */
    private boolean injected = false;

    private void initComponentManager() {
        // Created only once, which is why onAttach checks that a later activity matches the one
        // already wrapped.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected final void injectOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set before the component is called. The cast requires the concrete class to
        // be PartnerFeedbackInputFragment.
        this.injected = true;
        ((PartnerFeedbackInputInjector) generatedComponent()).injectPartnerFeedbackInput((PartnerFeedbackInputFragment) this);
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fix is disabled, in which case the
        // wrapper is built or reused anyway.
        if (super.getContext() == null && !this.contextFallback) {
            return null;
        }
        initComponentManager();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // A wrapper from an earlier attach must resolve to the same activity; otherwise checkState
        // throws with this message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The wrapper is built around the inflater's own context, and the inflater is cloned into
        // it.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload follows the same steps, minus the activity check.
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }
}
