/*
 * Adds Hilt dependency injection to an AlnoliaFeedbackFragment built on FeedbackFragment. On
 * attach it wraps the host context, builds a FragmentComponentManager on first use, casts that
 * manager's component to AlnoliaFeedbackInjector and injects the subclass. The subclass must be an
 * AlnoliaFeedbackFragment, or the cast fails at attach. getContext, onGetLayoutInflater and the
 * default ViewModel factory all go through Hilt, so lookups reach this fragment's component. Both
 * onAttach overloads share the injected flag, so injection runs once, whichever overload arrives
 * first.
 */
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
public abstract class AlnoliaFeedbackHiltBase extends FeedbackFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Wrapper around the host context that carries this fragment's component. It is null until the
     * first attach and then kept. The onAttach(Activity) check compares its activity with the one
     * being attached.
     */
    private android.content.ContextWrapper componentContext;
    /**
     * Holds the result of Hilt's FragmentGetContextFix flag, read once in initComponentContext.
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    private boolean contextInjected;
    /**
     * volatile so the unlocked read in generatedComponent() sees a fully built object set by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Covers both onAttach overloads, so AlnoliaFeedbackFragment is injected only once per
     * instance.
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
        // Before the first attach both conditions hold, so callers get null rather than a wrapper
        // around a null context.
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
        // Super runs first so that super.getContext() is set before initComponentContext wraps it.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((AlnoliaFeedbackInjector) generatedComponent())
                    .injectAlnoliaFeedback((AlnoliaFeedbackFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater instead of changing it, so views inflated by this fragment get a
        // context that resolves to its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an earlier attach wrapped a different activity, as
        // happens if the instance outlives its activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        if (!injected) {
            injected = true;
            ((AlnoliaFeedbackInjector) generatedComponent())
                    .injectAlnoliaFeedback((AlnoliaFeedbackFragment) this);
        }
    }
}
