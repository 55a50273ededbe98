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
public abstract class MissingPointsHiltBase extends FeedbackFragment implements dagger.hilt.internal.GeneratedComponentManager
{

    /**
     * Built on first need and then kept, so every later getContext call returns this same
     * instance.
     */
    private android.content.ContextWrapper componentContext;

    /**
     * Set in the same step as componentContext; it stays false until initComponentContext has run.
     */
    private boolean contextInjected;

    /**
     * volatile so the unlocked null check in generatedComponent() sees a fully built object once another thread has
     * stored it.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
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
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // The framework's default factory is handed on with this fragment; final keeps subclasses
        // from bypassing the call.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the outer check skips the lock on later calls, the inner one
        // stops two threads from each creating a manager.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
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
            ((MissingPointsInjector) generatedComponent())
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
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // We want to check that the activity provided to onAttach is the same as the base component's context
        // which is inherited from an Activity at this point.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // Runs after the check so the first attach is not compared against a context just built
        // from itself.
        initComponentContext();
        if (!injected)
        {
            injected = true;
            ((MissingPointsInjector) generatedComponent())
                    .injectMissingPoints((MissingPointsFragment) this);
        }
    }
}
