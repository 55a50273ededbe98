/*
 * Gives a PartnerFeedback01Fragment Hilt injection on top of FeedbackFragment. The first attach
 * wraps the host context and injects through a FragmentComponentManager, whose component is cast
 * to PartnerFeedback01Injector. That manager is created on first demand under componentLock. A
 * subclass that is not a PartnerFeedback01Fragment fails the cast during attach. getContext, the
 * layout inflater and the default ViewModel factory are wrapped so that lookups resolve against
 * this fragment's component. Both onAttach overloads check and set one injected flag, so injection
 * happens once per instance.
 */
package com.minenex.client.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedback01Fragment;

public abstract class PartnerFeedback01HiltBase extends FeedbackFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Set once, on the first initComponentContext call after attach, and never cleared.
     * onAttach(Activity) checks its activity against later attaches.
     */
    private android.content.ContextWrapper componentContext;
    /**
     * Value of FragmentGetContextFix's flag for the host context. When true, getContext returns
     * the wrapper even once super.getContext() is null.
     */
    private boolean contextInjected;
    /**
     * volatile so the unlocked check in generatedComponent() sees a fully built object stored by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so injectPartnerFeedback01 runs at most once per instance.
     * It is set before the call, so a nested attach skips injection.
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
        // contextInjected stays false until a first attach, so every call before then returns
        // null.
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
        // Calls super before wrapping, because initComponentContext needs the context that
        // super.onAttach makes available.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((PartnerFeedback01Injector) generatedComponent())
                    .injectPartnerFeedback01((PartnerFeedback01Fragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper tied to this fragment, so views inflated
        // through it can reach the fragment's component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the existing wrapper belongs to another activity,
        // which means the fragment was kept across activities.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initComponentContext();
        if (!injected) {
            injected = true;
            ((PartnerFeedback01Injector) generatedComponent())
                    .injectPartnerFeedback01((PartnerFeedback01Fragment) this);
        }
    }
}
