package com.minenex.client.accountsafe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.context.ContextUtils;
import com.minenex.client.viewmodel.ViewModelFactories;
import com.minenex.client.preconditions.Preconditions;
import com.minenex.client.fragmentcomponents.ComponentHolder;
import com.minenex.client.fragmentcomponents.ComponentManager;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.lifecycle.ViewModelProviders;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

/**
 * Only works as a base for AccountSafeWhySheet, because onAttach casts this to that type.
 */
public abstract class HiltBaseFragment extends BaseBottomSheet implements GeneratedComponentManager {
    private ComponentHolder.ComponentContext componentContext;
    private boolean contextChecked;
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is built once and kept, even if the base context later changes.
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = ContextUtils.isContextWrapper(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, return null unless the earlier base context was a ContextWrapper. In that
        // case the cached wrapper is still returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        initializeComponentContext();
        // Shared flag so the two onAttach overloads inject only once between them.
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types; nothing else is injected
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            AccountSafeWhySheet accountSafeWhySheet = (AccountSafeWhySheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater so inflated views get the wrapped context.
        return superInflater.cloneInContext(ComponentManager.createInflaterContext(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentHolder.ComponentContext componentContext = this.componentContext;
        // A different activity here means the fragment was retained, so fail rather than keep the
        // old wrapper.
        Preconditions.checkState(componentContext == null || ComponentManager.getActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The casts check the component and fragment types; nothing else is injected
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            AccountSafeWhySheet accountSafeWhySheet = (AccountSafeWhySheet) this;
        }
    }
}
