/*
 * Connects an offers-steps fragment to Hilt. It wraps the host context in a component context and
 * lazily builds a FragmentComponentManager. On the first attach it casts the generated component
 * to FragmentInjector and injects itself as an Onboarding. Both getContext and the two onAttach
 * overloads go through ensureComponentManager, so the wrapper is built once per instance and then
 * reused. The injected flag limits injection to a single run per instance, whichever onAttach
 * overload the framework calls first.
 */
package com.minenex.client.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.howoffers3.BaseOffersStepsFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends BaseOffersStepsFragment implements GeneratedComponentManager {
    /**
     * This is the wrapper around the host context. It is built by the first ensureComponentManager
     * call and returned by getContext from then on.
     */
    private ContextWrapper componentContext;

    // When set, getContext keeps returning the wrapped context even without a host context.
    private boolean hasContext;

    /**
     * It is volatile so that the double-checked creation in generatedComponent hands other threads
     * a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * It is set before injection runs, so a later call to either onAttach overload skips injecting
     * again.
     */
    private boolean injected = false;

    /**
     * This does nothing once the wrapper exists, so the first caller's host context decides both
     * the wrapper and the flag.
     */
    private void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When there is no host context and the flag is clear, this returns null instead of
        // building a wrapper on a null base.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The check without the lock skips locking once the
        // manager is built, and the check under the lock stops two threads from each creating a
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((Onboarding) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // This clones the inflater with a component-wrapped context, so views inflated by this
        // fragment see that context instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This rejects a second attach to an activity other than the one the existing wrapper was
        // built from. The first attach always passes because componentContext is still null.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).injectFragment((Onboarding) this);
        }
    }
}
