package com.minenex.client.brandreward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.rewards.DonationResultFragment;

/**
 * Base fragment that injects itself through the generated component when first attached.
 */
public abstract class InjectableFragment extends DonationResultFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /** Component used to assist with inject. */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * This lock is private, so code outside this class cannot hold it.
     */
    private final Object componentLock = new Object();
    // Should only be injected once, but onAttach is called more than once, this protects against it.
    private boolean injected = false;
    /**
     * This is set only in inject(), together with injectedContext. It stays false until then, so
     * getContext() returns null while the base context is null.
     */
    private boolean unwrapContext;
    private android.content.ContextWrapper injectedContext;

    // Wraps the base context once, on first use.
    private void inject() {
        // Once injectedContext is non-null, later calls keep the first values, even after a new
        // base context.
        if (injectedContext == null) {
            injectedContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            unwrapContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first inject(), a null base context gives null. Afterwards, a true
        // unwrapContext returns the stored context instead.
        if (super.getContext() == null && !unwrapContext) {
            return null;
        }
        inject();
        return injectedContext;
    }

    /** Creates the component manager on first use and returns its component. */
    @Override
    public final Object generatedComponent() {
        // This is double-checked creation. volatile lets other threads see a fully built manager,
        // so only one is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /** Injection of component with context */
    @Override
    public final void onAttach(final Context context) {
        // super runs first so the base context exists when inject() reads it.
        super.onAttach(context);
        inject();
        // The flag is shared with the Activity overload, so onInject runs once across both.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).onInject((ComponentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the parent inflater unchanged. Views this fragment inflates get
        // the context from createContextWrapper.
        return result.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is checked before inject(), against the context stored by an earlier attach. On the
        // first attach, injectedContext is null and the condition holds.
        dagger.hilt.internal.Preconditions.checkState(
                injectedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(injectedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        inject();
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).onInject((ComponentFragment) this);
        }
    }
}
