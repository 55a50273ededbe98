/*
 * Connects a fragment to a Hilt component. generatedComponent lazily builds a single
 * FragmentComponentManager, and ensureInjected wraps the host context once so that getContext and
 * inflated views see the component's context. Both onAttach overloads call super first, then build
 * the wrapper and run a one-time injection step, so the wrapper is only made once a host context
 * exists.
 */
package com.minenex.client.challenge2;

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
import com.minenex.client.dialog.BaseFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseDialogFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created once by ensureInjected from the attached context. getContext returns it, and
     * onAttach(Activity) compares it against the new activity.
     */
    private ContextWrapper componentContext;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the attached context. When
     * true, getContext keeps returning the wrapper after super.getContext() becomes null.
     */
    private boolean injected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before the injection step, so that step runs at most once even when both onAttach
     * overloads are called for the same attach.
     */
    private boolean injectedFlag = false;

    public HiltBaseDialogFragment() {
    }

    private void ensureInjected() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on componentLock. The volatile field lets later calls skip
            // the lock, and the inner check stops two threads from each building a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper context tied to this fragment instead of the plain host
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        ClickHandlerHost application;
        super.onAttach(context);
        ensureInjected();
        // Only a HowItWorksFragment instance passes the cast below, and the component itself must
        // be a ClickHandlerHost.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            application = (ClickHandlerHost) generatedComponent();
            HowItWorksFragment fragment = (HowItWorksFragment) this;
            application.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        ClickHandlerHost application;
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails with this message when a wrapper from an earlier attach belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            application = (ClickHandlerHost) generatedComponent();
            HowItWorksFragment fragment = (HowItWorksFragment) this;
            application.getClass();
        }
    }
}
