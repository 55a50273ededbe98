/*
 * Ties a fragment to a Hilt component. A lazily created FragmentComponentManager supplies the
 * component, and a context wrapper built on first attach is handed out by getContext and used for
 * layout inflation. On attach, super runs first so a host context exists, then the wrapper is
 * built and the component injects the fragment once through InjectorProvider.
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
import com.minenex.client.clicks.BaseFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the host context by ensureInjected. It is reused by getContext and checked
     * against the activity in onAttach(Activity).
     */
    private ContextWrapper componentContext;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When false and the fragment
     * has no host context, getContext returns null instead of the wrapper.
     */
    private boolean injected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injection so it happens once, even if both onAttach overloads run during one attach.
     */
    private boolean injectedFlag = false;

    public HiltBaseFragment() {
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
            // Second null check under the lock keeps concurrent first calls from creating two
            // managers; the volatile read avoids locking afterwards.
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
        // Clones the inflater with a wrapper context so views inflated by this fragment resolve
        // against it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        InjectorProvider injector;
        super.onAttach(context);
        ensureInjected();
        // The component is cast to InjectorProvider and this to FeedbackFragment, so only a
        // FeedbackFragment subclass gets through.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            injector = (InjectorProvider) generatedComponent();
            injector.inject((FeedbackFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        InjectorProvider injector;
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects reattaching this instance to a different activity once a wrapper already exists.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            injector = (InjectorProvider) generatedComponent();
            injector.inject((FeedbackFragment) this);
        }
    }
}
