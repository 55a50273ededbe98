/*
 * Gives a BaseDialogFragment the same Hilt context, inflater and lazily built component handling
 * as the fragment bases: getContext and onGetLayoutInflater hand out FragmentComponentManager
 * wrappers, and generatedComponent builds the component once per instance. On the first attach it
 * requests the component, which forces it to be built, then casts it and this instance. A
 * component that is not an InjectionMarker, or an instance that is not a VoucherUsedDialog, makes
 * attach throw ClassCastException.
 */
package com.minenex.client.hilt3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.dialog.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class for VoucherUsedDialog. Attach only checks that the component is an InjectionMarker
 * and that this is a VoucherUsedDialog.
 */
public abstract class InjectedViewBase extends BaseDialogFragment implements GeneratedComponentManager {
    private ContextWrapper componentManager;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager generatedComponentManager;
    private boolean hasBaseContext;
    /**
     * Guards the one-time attach checks; it is set before the casts, so a failing cast still
     * leaves it true.
     */
    private boolean injected = false;

    public InjectedViewBase() {
    }

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only when the wrapper is first made, so the flag value stays fixed for this
            // instance afterwards.
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // A detached dialog returns null here unless the flag was set, in which case the old
        // wrapper is still handed out.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InjectionMarker marker = (InjectionMarker) generatedComponent();
            // The cast checks that this instance is the injected subclass.
            VoucherUsedDialog fragment = (VoucherUsedDialog) this;
            // getClass on the marker throws NullPointerException if generatedComponent returned
            // null.
            marker.getClass();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // Throws IllegalStateException if the existing wrapper belongs to another Activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InjectionMarker marker = (InjectionMarker) generatedComponent();
            // The cast checks that this instance is the injected subclass.
            VoucherUsedDialog fragment = (VoucherUsedDialog) this;
            marker.getClass();
        }
    }
}
