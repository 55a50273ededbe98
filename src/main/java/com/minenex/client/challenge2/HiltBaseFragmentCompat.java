/*
 * Binds a fragment to a Hilt component. generatedComponent creates one FragmentComponentManager on
 * demand, and ensureInjected derives a context wrapper from the host context the first time it
 * runs. getContext and onGetLayoutInflater expose that wrapper. After super.onAttach supplies a
 * context, the fragment is passed once to the component as a ChallengeVisitor.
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

public abstract class HiltBaseFragmentCompat extends BaseFragment implements GeneratedComponentManager {
    /**
     * One-time wrapper over the host context. getContext returns it, and onAttach(Activity)
     * compares its activity with the one attaching.
     */
    private ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. Only when it is true does
     * getContext still return the wrapper while super.getContext() is null.
     */
    private boolean injected;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Becomes true before visitChallenge is called, so a second onAttach overload in the same
     * attach does not repeat it.
     */
    private boolean injectedFlag = false;

    public HiltBaseFragmentCompat() {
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
            // The lock plus second check ensure only one manager is built; the volatile field
            // makes it visible to other threads.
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
        // Views inflated through this inflater use a wrapper context bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        ChallengeVisitor activity;
        super.onAttach(context);
        ensureInjected();
        // Only a MarketingFeedbackFragment passes the cast below, and the component must implement
        // ChallengeVisitor.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            activity = (ChallengeVisitor) generatedComponent();
            activity.visitChallenge((MarketingFeedbackFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        ChallengeVisitor visitor;
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Stops this instance from being attached to a second activity once its wrapper exists.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            visitor = (ChallengeVisitor) generatedComponent();
            visitor.visitChallenge((MarketingFeedbackFragment) this);
        }
    }
}
