/*
 * Wires Hilt injection into a PartnerFeedback02Fragment extending FeedbackFragment. onAttach wraps
 * the host context once, then casts the component of a FragmentComponentManager, created on first
 * demand, to PartnerFeedback02Injector and injects the subclass. A subclass that is not a
 * PartnerFeedback02Fragment breaks that cast at attach time. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all hand out Hilt-aware versions, so code using them reaches
 * the fragment's component. One injected flag spans both onAttach overloads and keeps injection to
 * a single run.
 */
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
public abstract class PartnerFeedback02HiltBase extends FeedbackFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Context wrapper holding this fragment's component. It is created on the first attach and
     * reused afterwards. onAttach(Activity) compares its activity to reject a second, different
     * host.
     */
    private android.content.ContextWrapper componentContext;
    /**
     * Cached FragmentGetContextFix flag. When true, getContext still returns the wrapper after the
     * superclass context becomes null.
     */
    private boolean contextInjected;
    /**
     * volatile so the unlocked null check in generatedComponent() sees a manager fully published by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Checked by both onAttach overloads so injectPartnerFeedback02 runs once. It is set first, so
     * a nested attach does not inject again.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Until a first attach both checks pass, so getContext returns null instead of wrapping
        // nothing.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object generatedComponent() {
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
        // super.onAttach must run first so super.getContext() is available for
        // initComponentContext to wrap.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((PartnerFeedback02Injector) generatedComponent())
                    .injectPartnerFeedback02((PartnerFeedback02Fragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The platform inflater is cloned, not altered, and the clone's context is a wrapper tied
        // to this fragment and its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the stored wrapper already points at a different
        // activity, which is the case for a fragment retained across hosts.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        if (!injected) {
            injected = true;
            ((PartnerFeedback02Injector) generatedComponent())
                    .injectPartnerFeedback02((PartnerFeedback02Fragment) this);
        }
    }
}
