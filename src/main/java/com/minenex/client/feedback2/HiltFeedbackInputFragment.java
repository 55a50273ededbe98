/*
 * Hilt base for FeedbackInputFragment over FeedbackFragment that wraps the host context and
 * injects the fragment once on attach. Unlike its siblings, getContext, onGetLayoutInflater and
 * both onAttach overloads are not final, and injection sits in the protected injectOnce.
 * initComponentManager builds the wrapper and getContext flag on first use, and generatedComponent
 * lazily creates the component manager.
 */
package com.minenex.client.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackInputFragment;

public abstract class HiltFeedbackInputFragment extends FeedbackFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    private android.content.ContextWrapper componentManager;

    /**
     * Read once from isFragmentGetContextFixDisabled beside the wrapper; getContext uses it only
     * when the superclass context is null.
     */
    private boolean hiltEnabled;

    /**
     * Volatile, so the double-checked creation in generatedComponent() never publishes a half-built object to
     * another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager
            generatedComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initComponentManager() {
        if (componentManager ==  null) {
            componentManager =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext()  {
        // Example: detached, super.getContext() is null; a false flag returns null, a true flag
        // returns the wrapper built at the earlier attach.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()  {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The manager is created once; the component is fetched on every call and cast to
        // FeedbackInputInjector by injectOnce.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    /**
     * Both onAttach overloads end here; a subclass override that skips super leaves the fragment
     * uninjected, and setting the flag first limits injection to one pass.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FeedbackInputInjector) generatedComponent()).injectFeedbackInput((FeedbackInputFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with this message when the wrapper was built for another activity; the first
        // attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        injectOnce();
    }
}
