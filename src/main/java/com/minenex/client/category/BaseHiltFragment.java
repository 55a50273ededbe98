package com.minenex.client.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.checks.Preconditions;
import com.minenex.client.clicks.BaseFragment;
import com.minenex.client.components.GeneratedComponentManager;
import com.minenex.client.context.ContextUtils;
import com.minenex.client.lifecycle.ViewModelProviders;
import com.minenex.client.managers.ComponentHolder;
import com.minenex.client.managers.ComponentManager;
import com.minenex.client.viewmodel.ViewModelFactories;

/**
 * Base that builds its dependency component lazily and injects it once, on first attach.
 */
public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {

    /**
     * Created once, on the first getContext() or onAttach call. Later calls reuse it.
     */
    private ComponentHolder.ComponentContext componentContext;
    private boolean contextInitialized;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * time.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this);
            contextInitialized = ContextUtils.isInitialized(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach instead of wrapping a missing base context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once, lazily.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        // componentManager is volatile, so other threads see it fully built.
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware context, so views inflated here can reach
        // the component.
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The cast means only HomeFragment instances can attach. Any other subclass fails here.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentHolder.ComponentContext componentContext = this.componentContext;
        // Reattaching to a different activity fails, so retained fragments are not supported.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @Override
    public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
