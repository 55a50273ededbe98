/*
 * Gives a BaseDialogFragment, always cast to GachaExpiredDialog, a Hilt-aware context, inflater
 * and view-model factory. getScreenName builds the context wrapper from the first host, and the
 * component is created lazily and cast to DetailEntryPoint. That interface is empty, so attaching
 * injects no fields; it only forces the component and checks the runtime type. A shared flag keeps
 * this to one run even when both onAttach overloads fire.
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

public abstract class DetailActivityBase extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Set once by getScreenName and then returned by getContext.
     */
    private ContextWrapper componentManager3;
    private boolean needsContextFix3;
    private volatile FragmentComponentManager component3;
    private final Object componentLock3 = new Object();
    private boolean injected3 = false;

    /**
     * Builds the wrapper from super.getContext(), so it must be called after super.onAttach;
     * repeat calls keep the first wrapper.
     */
    private void getScreenName() {
        if (this.componentManager3 == null) {
            this.componentManager3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Yields null when there is no host and the fix is enabled; a disabled fix lets a detached
        // dialog keep its wrapper.
        if (super.getContext() == null && !this.needsContextFix3) {
            return null;
        }
        getScreenName();
        return this.componentManager3;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory so view models can receive dependencies from this
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read plus a second check under the lock means only one FragmentComponentManager
        // is ever stored.
        if (this.component3 == null) {
            synchronized (this.componentLock3) {
                if (this.component3 == null) {
                    this.component3 = new FragmentComponentManager(this);
                }
            }
        }
        return this.component3.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        getScreenName();
        if (!this.injected3) {
            // Raised before the component lookup so the other onAttach overload skips this block.
            this.injected3 = true;
            // the entry point has no members to inject, only the casts and the null check remain
            DetailEntryPoint entryPoint = (DetailEntryPoint) generatedComponent();
            // Fails with ClassCastException for any concrete class other than GachaExpiredDialog.
            GachaExpiredDialog dialog = (GachaExpiredDialog) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the Hilt wrapper as their context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager3;
        // A second attach to another activity fails because the wrapper from the first attach
        // still belongs to the earlier activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        getScreenName();
        if (!this.injected3) {
            this.injected3 = true;
            DetailEntryPoint entryPoint = (DetailEntryPoint) generatedComponent();
            GachaExpiredDialog dialog = (GachaExpiredDialog) this;
            entryPoint.getClass();
        }
    }
}
