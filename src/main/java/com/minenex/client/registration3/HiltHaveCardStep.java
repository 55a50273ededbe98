/*
 * Abstract Hilt base for HaveNectarCardStep, built on RegistrationFragment. The first attach wraps
 * the host context, lazily creates a FragmentComponentManager and casts its component to
 * HaveNectarCardStepInjector. The component then injects this instance as a HaveNectarCardStep.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment, and view models get
 * a factory from DefaultViewModelFactories. getContext returns null until the fragment has been
 * attached.
 */
package com.minenex.client.registration3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.minenex.client.registration.ui.fragment.RegistrationFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for HaveNectarCardStep. Both onAttach overloads share one wrapper context, component and
 * injection.
 */
public abstract class HiltHaveCardStep extends RegistrationFragment implements GeneratedComponentManager {
    /**
     * Created by ensureComponentManager from the host context and kept for the life of the
     * instance, across detach and reattach.
     */
    private ContextWrapper componentManager;
    private boolean disableGetContextFix;
    /**
     * Volatile so a manager created under componentLock is fully visible to threads that read it
     * without the lock.
     */
    private volatile FragmentComponentManager generatedComponent;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            // Once detached, null is returned unless the flag read at first attach disabled the
            // fix; in that case the first wrapper is still returned.
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        // Every call asks the same manager for its component; only the manager is stored here.
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Whichever onAttach overload runs first injects this step; later attaches of this
        // instance never inject it again.
        if (!this.injected) {
            // The flag is set before the injector call, so a throwing injection is not retried on
            // a later attach.
            this.injected = true;
            ((HaveNectarCardStepInjector) generatedComponent()).injectHaveNectarCardStep((HaveNectarCardStep) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((HaveNectarCardStepInjector) generatedComponent()).injectHaveNectarCardStep((HaveNectarCardStep) this);
        }
    }
}
