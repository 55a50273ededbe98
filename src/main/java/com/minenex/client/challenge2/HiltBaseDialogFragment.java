package com.minenex.client.challenge2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.contexts.ContextUtils;
import com.minenex.client.viewmodels.ViewModelFactories;
import com.minenex.client.preconditions.Preconditions;
import com.minenex.client.managers.ComponentHolder;
import com.minenex.client.managers.ComponentManager;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.dialog.BaseFragment;
import com.minenex.client.lifecycle.ViewModelProviders;

/**
 * Dialog variant of the same wiring. Subclasses must be HowItWorksFragment, and the component must
 * be a ClickHandlerHost.
 */
public abstract class HiltBaseDialogFragment extends BaseFragment implements GeneratedComponentManager {
    private ComponentHolder.ComponentContext componentContext;
    private boolean injected;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injectedFlag = false;

    public HiltBaseDialogFragment() {
    }

    /**
     * Creates the component context on first use only. injected becomes true only after the
     * wrapper exists and the context fix is disabled.
     */
    private void ensureInjected() {
        if (this.componentContext == null) {
            this.componentContext = ComponentManager.createContext(super.getContext(), this);
            this.injected = ContextUtils.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * componentManager is volatile and created under componentLock, so concurrent callers share a
     * single instance.
     */
    @Override // com.minenex.client.generated.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Returns null before attach unless the context fix is disabled. After detach it can then
     * still hand back the earlier wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureInjected();
        return this.componentContext;
    }

    /**
     * The cloned inflater carries the component context into every view this dialog inflates.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        ClickHandlerHost application;
        super.onAttach(context);
        ensureInjected();
        // The flag stops the second onAttach overload from repeating this step.
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // ClickHandlerHost declares no methods, so nothing is injected. The casts and getClass
            // only check that the component and this fragment have the expected types.
            application = (ClickHandlerHost) generatedComponent();
            HowItWorksFragment fragment = (HowItWorksFragment) this;
            application.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        ClickHandlerHost application;
        super.onAttach(activity);
        ComponentHolder.ComponentContext componentContext = this.componentContext;
        // A retained dialog re-attached to another activity fails this state check.
        Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            application = (ClickHandlerHost) generatedComponent();
            HowItWorksFragment fragment = (HowItWorksFragment) this;
            application.getClass();
        }
    }
}
