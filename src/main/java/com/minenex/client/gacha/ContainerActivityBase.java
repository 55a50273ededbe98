/*
 * Gives a BaseDialogFragment, always cast to GachaAlreadyPlayedDialog, a Hilt-aware context,
 * inflater and view-model factory. The first attach wraps the host context, and the fragment
 * component is built lazily and cast to ContainerEntryPoint. Since that interface declares
 * nothing, the attach step injects no fields; it only forces the component to exist and checks the
 * runtime type. Both onAttach overloads share one flag, so the step runs once per object.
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

public abstract class ContainerActivityBase extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the first host context; getContext hands it out from then on.
     */
    private ContextWrapper componentManager;
    private boolean needsContextFix;

    private volatile FragmentComponentManager component;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Has to follow super.onAttach, which sets the host that super.getContext() returns.
     */
    private void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, an unattached dialog gets null; with it disabled, a dialog that
        // was once attached keeps returning its old wrapper.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through the default factory are resolved by Hilt against this
        // dialog's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The check repeated inside the lock, together with the volatile field, lets racing
        // callers end up sharing a single FragmentComponentManager.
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
            // Set first so the nested onAttach overload does nothing more.
            this.injected = true;
            // the entry point has no members to inject, only the casts and the null check remain
            ContainerEntryPoint entryPoint = (ContainerEntryPoint) generatedComponent();
            // Throws ClassCastException unless the concrete dialog is a GachaAlreadyPlayedDialog.
            GachaAlreadyPlayedDialog dialog = (GachaAlreadyPlayedDialog) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views the Hilt wrapper as their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // Attaching again to a different activity fails, since the cached wrapper still resolves
        // to the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ContainerEntryPoint entryPoint = (ContainerEntryPoint) generatedComponent();
            GachaAlreadyPlayedDialog dialog = (GachaAlreadyPlayedDialog) this;
            entryPoint.getClass();
        }
    }
}
