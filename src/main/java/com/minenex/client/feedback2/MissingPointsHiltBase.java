package com.minenex.client.feedback2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackFragment;
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.MissingPointsFragment;

/**
 * Base class for adding a component for {@link Fragment}s where the component is directly attached
 * to the {@link Fragment}.
 */
public abstract class MissingPointsHiltBase extends FeedbackFragment implements com.minenex.client.L8.b
{

    /**
     * Built on first need and then kept, so every later getContext call returns this same
     * instance.
     */
    private com.minenex.client.I8.h.a componentContext;

    /**
     * Set in the same step as componentContext; it stays false until initComponentContext has run.
     */
    private boolean contextInjected;

    /**
     * volatile so the unlocked null check in j() sees a fully built object once another thread has
     * stored it.
     */
    private volatile com.minenex.client.I8.f componentManager;
    private final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs at most once per instance even when
     * both are called.
     */
    private boolean injected = false;

    private void initComponentContext()
    {
        if (componentContext == null)
        {
            // Both values come from the context in force at the first call; later attaches never
            // replace them.
            componentContext = com.minenex.client.I8.f.b(super.getContext(), /* fragment= */ this);
            contextInjected = com.minenex.client.E8.a.a(super.getContext());
        }
    }

    @Override
    public final Context getContext()
    {
        // Before attach there is no context to wrap, unless the flag says otherwise.
        if (super.getContext() == null && !contextInjected)
        {
            return null;
        }
        // Reached once attached, or when contextInjected is true; building lazily here gives
        // callers before onAttach the same instance.
        initComponentContext();
        return componentContext;
    }

    @Override
    public final com.minenex.client.W1.n0.b getDefaultViewModelProviderFactory()
    {
        // The framework's default factory is handed on with this fragment; final keeps subclasses
        // from bypassing the call.
        return com.minenex.client.H8.a.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object j()
    {
        // Double-checked locking: the outer check skips the lock on later calls, the inner one
        // stops two threads from each creating a manager.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new com.minenex.client.I8.f(this);
                }
            }
        }
        return componentManager.j();
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initComponentContext();
        if (!injected)
        {
            // The flag is set before injecting, so a second attach during injection does not
            // inject again.
            injected = true;
            ((MissingPointsInjector) j())
                    .injectMissingPoints((MissingPointsFragment) this);
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * This implementation clones the inflater in order to install a custom layout
     * inflater on the Fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning leaves the inflater from super unchanged; only this copy uses the derived
        // context.
        return onGetLayoutInflater.cloneInContext(com.minenex.client.I8.f.c(onGetLayoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // We want to check that the activity provided to onAttach is the same as the base component's context
        // which is inherited from an Activity at this point.
        com.minenex.client.I5.b.m(
                componentContext == null || com.minenex.client.I8.f.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Runs after the check so the first attach is not compared against a context just built
        // from itself.
        initComponentContext();
        if (!injected)
        {
            injected = true;
            ((MissingPointsInjector) j())
                    .injectMissingPoints((MissingPointsFragment) this);
        }
    }
}
