package com.minenex.client.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.checks.Preconditions;
import com.minenex.client.viewmodel.ViewModelFactories;
import com.minenex.client.manager.ComponentHolder;
import com.minenex.client.manager.ComponentManager;
import com.minenex.client.context.ContextUtils;
import com.minenex.client.component.GeneratedComponentManager;
import com.minenex.client.dialog.BaseDialogFragment;
import com.minenex.client.lifecycle.ViewModelProviders;

/**
 * Subclasses must be AccountDialogFragment, or the cast in onAttach throws ClassCastException.
 * Nothing is injected; the component is only cast.
 */
public abstract class InjectableFragment extends BaseDialogFragment implements GeneratedComponentManager {
    private volatile ComponentManager componentManager;
    private ComponentHolder.ComponentContext contextWrapper;
    private boolean contextReady;
    private final Object lock = new Object();
    private boolean injected = false;

    /**
     * The wrapper is created once from the current base context and kept for the fragment's
     * lifetime. contextReady records the fix flag read then.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = ContextUtils.isContextFixEnabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // This yields null before attachment, unless a wrapper was already built with the fix flag
        // set. Then that stale wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped by ViewModelFactories, not returned directly.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the lock means concurrent callers share a single manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The flag covers both onAttach overloads and is never cleared, so the cast and null check
        // run once.
        if (!this.injected) {
            this.injected = true;
            // This cast fails unless the component implements DialogComponent.
            DialogComponent component = (DialogComponent) generatedComponent();
            AccountDialogFragment fragment = (AccountDialogFragment) this;
            // nothing to inject; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater gives inflated views the component-aware context.
        return onGetLayoutInflater.cloneInContext(ComponentManager.createInflaterContext(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentHolder.ComponentContext componentContext = this.contextWrapper;
        // The first attach always passes. A repeated attach must use the activity behind the
        // existing wrapper, or the check fails.
        Preconditions.checkState(
                componentContext == null || ComponentManager.getBaseContext(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            DialogComponent component = (DialogComponent) generatedComponent();
            AccountDialogFragment fragment = (AccountDialogFragment) this;
            // nothing to inject; the component is only checked for null
            component.getClass();
        }
    }
}
