/*
 * Base fragment that wires Hilt-managed dependency injection into a BrandExploreFragment subclass.
 * On attach it wraps the host context, lazily creates a FragmentComponentManager, casts the
 * generated component to FragmentInjector and injects the fragment once. getContext and the layout
 * inflater both hand out wrappers bound to this fragment, and the default ViewModel factory goes
 * through Hilt's fragment factory.
 */
package com.minenex.client.brandexplore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import com.minenex.client.clicks.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {

    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection runs on the first attach of this instance
     * only.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        // The wrapper is built once and reused even if the host context later changes;
        // onAttach(Activity) rejects that case.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final android.content.Context getContext() {
        // Before attach the base context is null, so this returns null unless the get-context fix
        // was disabled, in which case the wrapper path still runs.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return contextWrapper;
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Generated Component Manager getter
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    /**
     * Both attach overloads repeat the same wrapper setup and guarded injection, so whichever the
     * platform calls first does the work.
     */
    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The cast to BrandExploreFragment throws ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            // Inject this fragment using our generated injector
            ((FragmentInjector) generatedComponent()).inject((BrandExploreFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater gives inflated views a context wrapper tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, since the wrapper and
        // component stay bound to the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Inject this fragment using our generated injector
            ((FragmentInjector) generatedComponent()).inject((BrandExploreFragment) this);
        }
    }
}
