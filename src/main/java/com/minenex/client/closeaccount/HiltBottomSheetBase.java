/*
 * Adds Hilt field injection to an AnalyticsFragment whose concrete type is
 * DeleteAccountRequestReceivedSheet. The first attach creates a Hilt context wrapper around the
 * host and lazily builds the fragment component, which is cast to BottomSheetInjector to inject
 * the sheet once. getContext, the layout inflater and the view-model factory are served from that
 * same wrapper and component. Fields become usable only after an onAttach overload has finished.
 */
package com.minenex.client.closeaccount;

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
import com.minenex.client.clicks.AnalyticsFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBottomSheetBase extends AnalyticsFragment implements GeneratedComponentManager {
    /**
     * Cached after the first attach and returned by getContext from then on.
     */
    private ContextWrapper componentManager;
    private boolean needsContextFix;

    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Needs super.onAttach to have run first, otherwise super.getContext() is still null when the
     * wrapper is built.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A null host with the fix enabled yields null, as before attach or after detach; with the
        // fix disabled a detached fragment still gets the old wrapper.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models created through this factory draw on the component of this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the second null check inside the lock ensure one
        // FragmentComponentManager even when callers race.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            // The flag is raised first so that the nested onAttach call skips injection; the cast
            // throws unless this object is a DeleteAccountRequestReceivedSheet.
            this.injected = true;
            ((BottomSheetInjector) generatedComponent()).injectHiltBottomSheet((DeleteAccountRequestReceivedSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes inflated views resolve their context through Hilt.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // Reattaching to a different activity fails here, since the wrapper built on the first
        // attach still points at the earlier activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BottomSheetInjector) generatedComponent()).injectHiltBottomSheet((DeleteAccountRequestReceivedSheet) this);
        }
    }
}
