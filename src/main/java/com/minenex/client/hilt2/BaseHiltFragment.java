/*
 * Hilt base for a bottom sheet: it wraps the host context for Hilt and routes getContext, layout
 * inflation and the default ViewModel factory through that wrapper or Hilt's factory. The
 * component is cast to FragmentInjector, and the instance is cast to NectarPricesIntroductionSheet
 * when injected, so the concrete class must be that sheet.
 */
package com.minenex.client.hilt2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet;

/**
 * Injection runs once, on the first onAttach, and the manager behind generatedComponent() is built lazily on first
 * use.
 */
public abstract class BaseHiltFragment extends BaseBottomSheet implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    private boolean contextChecked;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only once; later calls keep the first wrapper and flag even if the super
            // context changes.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no super context, null is returned unless the fix flag recorded with the wrapper is
        // set; in that case the earlier wrapper is returned, for example after detach.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models requested from this sheet can
        // receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a Hilt wrapper of its own context, so views inflated by
        // the sheet resolve through Hilt.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = contextWrapper;
        // A repeat attach is accepted only for the activity the existing wrapper resolves to; any
        // other activity makes checkState throw.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    private void inject() {
        if (!injected) {
            // The flag is set before the call, so a second onAttach overload never injects again,
            // even if the first injection threw.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((NectarPricesIntroductionSheet) this);
        }
    }
}
