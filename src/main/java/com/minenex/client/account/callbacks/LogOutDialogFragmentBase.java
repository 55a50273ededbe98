/*
 * Equips an AnalyticsFragment subclass with a FragmentComponentManager created on demand, a
 * context wrapper from it, and a one-time call to ResultListener.onResult with this fragment on
 * first attach. Both onAttach overloads build the wrapper before that call. getContext and
 * onGetLayoutInflater rely on that wrapper. getDefaultViewModelProviderFactory wraps the
 * superclass factory through DefaultViewModelFactories. The runtime class must be a
 * LogOutDialogFragment and the component must implement ResultListener, otherwise the casts in
 * onAttach throw ClassCastException.
 */
package com.minenex.client.account.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.minenex.client.clicks.AnalyticsFragment;

public abstract class LogOutDialogFragmentBase extends AnalyticsFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Only ever assigned next to the wrapper. When true, getContext keeps returning the wrapper
     * after the superclass context is gone.
     */
    private boolean contextFromHilt;
    /**
     * Created once from the first superclass context and kept for the fragment's lifetime.
     */
    private android.content.ContextWrapper hiltContextWrapper;
    /**
     * Shared by both attach overloads so the onResult call is not repeated.
     */
    private boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built instance.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager = null;
    /**
     * Private monitor so only this class synchronizes manager creation.
     */
    private final Object componentLock = new Object();

    /**
     * The null check makes this a no-op after the first successful call.
     */
    private void initializeContext() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the superclass has no context and the flag is false. Otherwise it
        // returns the wrapper, creating it first if it does not exist yet.
        if (super.getContext() == null && !this.contextFromHilt) {
            return null;
        }
        initializeContext();
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids synchronization once the manager exists. The locked re-check
        // stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // Each call is delegated to the single manager instance.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Flag first, so the single onResult call on generatedComponent()'s result happens once for both attach
        // overloads.
        if (!this.injected) {
            this.injected = true;
            ((ResultListener) generatedComponent()).onResult((LogOutDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries the createContextWrapper context and leaves the superclass inflater untouched.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.hiltContextWrapper;
        // On first attach no wrapper exists and the check passes. A later attach with a different
        // activity fails with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((ResultListener) generatedComponent()).onResult((LogOutDialogFragment) this);
        }
    }
}
