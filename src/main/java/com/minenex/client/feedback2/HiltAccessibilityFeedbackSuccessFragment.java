/*
 * Hilt base for AccessibilityFeedbackSuccessFragment over BaseFragment that wraps the host context
 * and injects the fragment once on attach. initComponentManager builds the wrapper and the
 * getContext flag on first use. generatedComponent lazily creates the component manager, and its
 * component is cast to AccessibilityFeedbackSuccessInjector. onGetLayoutInflater and the
 * view-model factory are also routed through Hilt helpers.
 */
package com.minenex.client.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.clicks.BaseFragment;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedbackSuccessFragment;

public abstract class HiltAccessibilityFeedbackSuccessFragment extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    private android.content.ContextWrapper componentManager;

    /**
     * Taken once from isFragmentGetContextFixDisabled when the wrapper is built; getContext uses
     * it to choose between null and the wrapper when the superclass has no context.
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
        if (componentManager == null) {
            componentManager =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: detached, super.getContext() is null; if the flag is false the caller gets
        // null, if true it gets the wrapper created at the earlier attach.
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
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The manager is created once per instance, while its component is fetched on each call
        // and cast to AccessibilityFeedbackSuccessInjector in onAttach.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is raised before injection, so a second pass through either onAttach overload,
        // including one nested in super.onAttach(context), skips injecting.
        if (!injected) {
            injected = true;
            ((AccessibilityFeedbackSuccessInjector) generatedComponent()).injectAccessibilityFeedbackSuccess((AccessibilityFeedbackSuccessFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with this message when the wrapper was built for a different activity; on a first
        // attach the wrapper is null and the check passes.
        dagger.hilt.internal.Preconditions.checkState(
                componentManager == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((AccessibilityFeedbackSuccessInjector) generatedComponent()).injectAccessibilityFeedbackSuccess((AccessibilityFeedbackSuccessFragment) this);
        }
    }
}
