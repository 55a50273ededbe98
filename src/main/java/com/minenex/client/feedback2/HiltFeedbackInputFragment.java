package com.minenex.client.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.W1.n0;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackInputFragment;

/**
 * Unlike its siblings, getContext, onGetLayoutInflater and onAttach are not final here, so
 * subclasses may override them.
 */
public abstract class HiltFeedbackInputFragment extends FeedbackFragment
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
        if (componentManager ==  null) {
            componentManager =
                    com.minenex.client.I8.f.b(super.getContext(), this);
            hiltEnabled = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public Context getContext()  {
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
    public final Object j()  {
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(com.minenex.client.I8.f.c(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    /**
     * Both onAttach overloads call this; an override that skips super leaves the fragment
     * uninjected.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((FeedbackInputInjector) j()).injectFeedbackInput((FeedbackInputFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passes on the first attach, while componentManager is null; on later
        // attaches the activity must match the stored one.
        com.minenex.client.I5.b.m(
                componentManager == null
                        || com.minenex.client.I8.f.d(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();
        injectOnce();
    }
}
