/*
 * Ties a dialog fragment to its generated dependency-injection component and wraps its context the
 * same way the bottom sheet base class does. A lazily created component manager is shared by
 * generatedComponent and both onAttach overloads. The first onAttach to run wraps the base context
 * and performs the one-time component and type casts. getContext and onGetLayoutInflater return
 * wrappers bound to this fragment, and the default ViewModel factory goes through Hilt's fragment
 * factory.
 */
package com.minenex.client.account2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.dialog.BaseDialogFragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Subclasses must be MarketingDisableDialog, or the cast in onAttach throws ClassCastException.
 * Nothing is injected; the component is only cast.
 */
public abstract class InjectableFragment extends BaseDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    /**
     * Read from the get-context fix flag when the wrapper is built. While it is false, getContext
     * returns null once the base context is gone.
     */
    private boolean contextReady;
    private final Object lock = new Object();
    /**
     * Makes the attach-time casts run at most once, even when both onAttach overloads run.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (this.contextWrapper == null) {
            // Built only on the first call; every later call reuses this wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, because the flag is still false. After detach, it returns
        // null only if the flag was read as false; otherwise it returns the stored wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check under the
        // lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is available to ensureContext.
        super.onAttach(context);
        ensureContext();
        // The flag is set before the casts, so a cast that fails here is not attempted again on a
        // later attach.
        if (!this.injected) {
            this.injected = true;
            // Requires the generated component to implement DialogComponent; otherwise a
            // ClassCastException is thrown at this point.
            DialogComponent component = (DialogComponent) generatedComponent();
            MarketingDisableDialog fragment = (MarketingDisableDialog) this;
            // nothing to inject; the component is only checked for null
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is cloned with a component-aware wrapper, so inflated views
        // resolve this fragment's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.contextWrapper;
        // Fails the state check when an existing wrapper belongs to a different activity than the
        // one now attaching.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContext();
        // Only the first overload to run does the casts; the other one sees the flag and skips
        // them.
        if (!this.injected) {
            this.injected = true;
            DialogComponent component = (DialogComponent) generatedComponent();
            MarketingDisableDialog fragment = (MarketingDisableDialog) this;
            // nothing to inject; the component is only checked for null
            component.getClass();
        }
    }
}
