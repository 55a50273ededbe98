package com.minenex.client.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.W1.n0;
import com.minenex.client.clicks.BaseFragment;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedbackSuccessFragment;

/**
 * The casts to AccessibilityFeedbackSuccessFragment throw ClassCastException for any other
 * concrete subclass.
 */
public abstract class HiltAccessibilityFeedbackSuccessFragment extends BaseFragment
        implements com.minenex.client.L8.b {

    private com.minenex.client.I8.h.a componentManager;

    private boolean hiltEnabled;

    /**
     * Volatile, so the double-checked creation in j() never publishes a half-built object to
     * another thread.
     */
    private volatile com.minenex.client.I8.f
            generatedComponentManager;

    private final Object componentLock = new Object();

    /**
     * This is set before the injector runs, so a throwing injection is never retried.
     */
    private boolean injected = false;

    private void initComponentManager() {
        // componentManager is set once and never cleared, so the first attached context is kept.
        if (componentManager == null) {
            componentManager =
                    com.minenex.client.I8.f.b(super.getContext(), this);
            hiltEnabled = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach hiltEnabled is still false, so this returns null rather than
        // building from a null context.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final n0.b getDefaultViewModelProviderFactory() {
        return com.minenex.client.H8.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object j() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new com.minenex.client.I8.f(this);
                }
            }
        }
        return generatedComponentManager.j();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(com.minenex.client.I8.f.c(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // Both onAttach overloads may run for one attach; the flag limits injection to a single
        // call.
        if (!injected) {
            injected = true;
            ((AccessibilityFeedbackSuccessInjector) j()).injectAccessibilityFeedbackSuccess((AccessibilityFeedbackSuccessFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passes on the first attach, while componentManager is null; on later
        // attaches the activity must match the stored one.
        com.minenex.client.I5.b.m(
                componentManager == null
                        || com.minenex.client.I8.f.d(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((AccessibilityFeedbackSuccessInjector) j()).injectAccessibilityFeedbackSuccess((AccessibilityFeedbackSuccessFragment) this);
        }
    }
}
