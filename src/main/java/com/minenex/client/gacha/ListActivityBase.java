/*
 * Gives a BaseDialogFragment, always cast to GachaCloseGameDialog, a Hilt-aware context, inflater
 * and view-model factory. getScreenName wraps the first host context, and the component is built
 * on demand and cast to ListEntryPoint. With no methods on that interface, attaching injects
 * nothing; it forces the component into existence and checks the concrete type. One flag covers
 * both onAttach overloads so the step runs once.
 */
package com.minenex.client.gacha;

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
import com.minenex.client.dialog.BaseDialogFragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class ListActivityBase extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Built by getScreenName on first attach and handed out by getContext from then on.
     */
    private ContextWrapper componentManager2;
    private boolean needsContextFix2;
    private volatile FragmentComponentManager component2;
    private final Object componentLock2 = new Object();
    private boolean injected2 = false;

    /**
     * Depends on super.onAttach having set the host; once the wrapper exists, further calls change
     * nothing.
     */
    private void getScreenName() {
        if (this.componentManager2 == null) {
            this.componentManager2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null when the host is gone and the fix is enabled; with the fix disabled a detached
        // dialog still returns the stale wrapper.
        if (super.getContext() == null && !this.needsContextFix2) {
            return null;
        }
        getScreenName();
        return this.componentManager2;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory lets Hilt supply dependencies to this dialog's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Only the first thread through the lock creates the manager; the volatile field publishes
        // it to the others.
        if (this.component2 == null) {
            synchronized (this.componentLock2) {
                if (this.component2 == null) {
                    this.component2 = new FragmentComponentManager(this);
                }
            }
        }
        return this.component2.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        getScreenName();
        if (!this.injected2) {
            // Set before the lookup so that a nested onAttach call returns without repeating it.
            this.injected2 = true;
            // the entry point has no members to inject, only the casts and the null check remain
            ListEntryPoint entryPoint = (ListEntryPoint) generatedComponent();
            // Throws ClassCastException unless the concrete dialog is a GachaCloseGameDialog.
            GachaCloseGameDialog dialog = (GachaCloseGameDialog) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views use the Hilt wrapper rather than the bare host as their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager2;
        // Fails when a dialog already attached to one activity is attached to another, since the
        // wrapper still resolves to the first.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        getScreenName();
        if (!this.injected2) {
            this.injected2 = true;
            ListEntryPoint entryPoint = (ListEntryPoint) generatedComponent();
            GachaCloseGameDialog dialog = (GachaCloseGameDialog) this;
            entryPoint.getClass();
        }
    }
}
