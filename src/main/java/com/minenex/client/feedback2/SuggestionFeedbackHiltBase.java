/*
 * Brings Hilt injection to a SuggestionFeedbackFragment through a FeedbackFragment base. On attach
 * it wraps the host context and builds a FragmentComponentManager if none exists yet. Its
 * component is then cast to SuggestionFeedbackInjector, which injects the subclass; a subclass
 * that is not a SuggestionFeedbackFragment makes that cast throw. Context, layout inflater and
 * default ViewModel factory are replaced with Hilt-aware versions so that they resolve against
 * this fragment's component. Both onAttach overloads share one injected flag, so injection runs
 * only once.
 */
package com.minenex.client.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.SuggestionFeedbackFragment;

public abstract class SuggestionFeedbackHiltBase extends FeedbackFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Component-carrying wrapper of the host context. It is null before the first attach and fixed
     * afterwards, and it is used by onAttach(Activity) to detect a change of host.
     */
    private android.content.ContextWrapper componentContext;
    /**
     * Stores the FragmentGetContextFix flag for the host. When true, getContext keeps returning
     * the wrapper after super.getContext() becomes null.
     */
    private boolean contextInjected;
    /**
     * volatile so the unlocked check in generatedComponent() sees a manager fully built by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so injectSuggestionFeedback runs only once. It is set
     * before the call, so a nested attach skips injection.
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
        // Before any attach contextInjected is still false, so this path always yields null until
        // the fragment is attached.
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
        // Super comes first so the host context exists by the time initComponentContext wraps it.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((SuggestionFeedbackInjector) generatedComponent())
                    .injectSuggestionFeedback((SuggestionFeedbackFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper bound to this fragment, so inflated views see its component
        // while the original inflater stays untouched.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Raises IllegalStateException when the saved wrapper's activity differs from this one,
        // which means the instance was kept across activities.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        if (!injected) {
            injected = true;
            ((SuggestionFeedbackInjector) generatedComponent())
                    .injectSuggestionFeedback((SuggestionFeedbackFragment) this);
        }
    }
}
