/*
 * Lazily builds a dependency component for a registration fragment and injects the fragment once,
 * on whichever onAttach overload runs first. The host context is wrapped a single time by
 * ensureComponentManager and handed out by getContext and by the cloned layout inflater.
 * generatedComponent creates the FragmentComponentManager under a lock. The component is cast to
 * AddressFragmentInjector and this object to AddressFragment, so any subclass must be an
 * AddressFragment or the cast throws.
 */
package com.minenex.client.registration3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import com.minenex.client.registration.ui.fragment.RegistrationFragment;

public abstract class BaseFormFragment extends RegistrationFragment implements GeneratedComponentManager {
    private ContextWrapper componentManager;
    private boolean disableGetContextFix;
    /**
     * Read without the lock on the fast path, which is why it is volatile.
     */
    private volatile FragmentComponentManager generatedComponent;
    private final Object componentLock = new Object();
    /**
     * Guards injection for the life of this instance. It is set before the inject call, so a
     * throwing inject is not repeated.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        // The context flag is read here together with the wrapper, so before the first call it is
        // false.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the flag has been read as true, a detached fragment keeps returning its old wrapper
        // instead of null.
        if (super.getContext() == null && !this.disableGetContextFix) {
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
        // Double-checked creation: the common path skips the lock, and the second check inside the
        // lock keeps the manager single.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // The Activity overload also verifies that a fragment already wrapped is not reattached to
        // a different activity; the Context overload below skips this check.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddressFragmentInjector) generatedComponent()).injectAddressFragment((AddressFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((AddressFragmentInjector) generatedComponent()).injectAddressFragment((AddressFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned over a context wrapped with this fragment, so views inflated
        // through it see that wrapper rather than the plain host context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
