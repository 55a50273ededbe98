package com.minenex.client.requestcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag.KeyTagFindAddressFragment;

/**
 * Hilt base for KeyTagFindAddressFragment: injects it once from the generated component.
 */
public abstract class FindAddressFragment extends com.minenex.client.address.FindAddressFragment implements GeneratedComponentManager {
    private ContextWrapper componentManager;

    private boolean hasBaseContext;

    /**
     * Volatile so the unlocked read in generatedComponent never sees a partly built manager.
     */
    private volatile FragmentComponentManager component;

    private final Object lock = new Object();
    private boolean injected = false;

    private void ensureComponent() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null when the superclass has no context, unless the wrapper was built from an activity
        // context; that wrapper is then still returned.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponent();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Lazily creates the component manager and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists; the second check keeps it to one
        // instance.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    /**
     * Checks that the fragment is not attached to a different activity than before,
     * then injects it once.
     *
     * @param activity The Activity that is attaching this Fragment
     */
    @Override
    public final void onAttach(Activity activity) {
        // Runs first so super.getContext is non-null when ensureComponent builds the wrapper.
        super.onAttach(activity);
        // Passes on first attach, when no wrapper exists yet; a later attach must bring the same
        // activity.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponent();
        if (!injected) {
            // Set before injecting, so both overloads together inject only once and a throwing
            // injection is not retried.
            injected = true;
            ((KeyTagFragmentInjector) generatedComponent()).injectKeyTagFindAddress((KeyTagFindAddressFragment) this);
        }
    }

    /**
     * Prepares the component context and injects the fragment once.
     * @param context The Context that is attaching this Fragment
     */
    @Override
    public final void onAttach(Context context)   {
        super.onAttach(context);
        ensureComponent();
        if (!injected) {
            injected = true;
            ((KeyTagFragmentInjector) generatedComponent()).injectKeyTagFindAddress((KeyTagFindAddressFragment) this);
        }
    }

    /**
     * Returns a copy of the inflater bound to the component's context.
     *
     * @param savedInstanceState the saved state passed to the superclass
     * @return the cloned {@link LayoutInflater}
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Clones so the superclass inflater keeps its own context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }
}
