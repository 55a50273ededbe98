package com.minenex.client.emailchange;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.minenex.client.component.ComponentHolder;
import com.minenex.client.component.ComponentManager;
import com.minenex.client.contexts.ContextUtils;
import com.minenex.client.viewmodels.ViewModelFactories;
import com.minenex.client.checks.Preconditions;
import com.minenex.client.generated.GeneratedComponentManager;
import com.minenex.client.accountflow.ActionFragment;
import com.minenex.client.lifecycle.ViewModelProviders;

import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeVerifyEmailFragment;

/**
 * Subclasses must be EmailChangeVerifyEmailFragment, because onAttach casts this to that type and
 * throws ClassCastException otherwise.
 */
public abstract class EmailChangeVerifyEmailBaseFragment extends ActionFragment  implements GeneratedComponentManager{

    // Context wrapper created once for this fragment.
    private ComponentHolder.ComponentContext componentManager;
    /**
     * Set once, together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    private boolean injectedContext;
    // Created lazily under componentLock.
    private volatile ComponentManager generatedComponent;
    private final Object componentLock = new Object();
    /**
     * This flag is never reset, so the listener is called at most once per instance, even across a
     * detach and reattach.
     */
    private boolean injected = false;

    private void injectIfNeeded() {
        if (componentManager == null) {

            componentManager = ComponentManager.createComponentContext(super.getContext(), this);

            injectedContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag starts false, so a fragment that has never attached returns null here.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final ViewModelProviders.DefaultViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {

            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                // The second check under the lock keeps two threads from each creating a
                // ComponentManager.
                if (generatedComponent == null) {
                    {
                        generatedComponent = new ComponentManager(this);
                    }
                }
            }
        }
        return generatedComponent.getComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            // The flag is set before the call so reentry skips it. The component must implement
            // EmailChangeVerifyEmailListener, or the cast throws.
            injected = true;
            ((EmailChangeVerifyEmailListener) generatedComponent())
                    .onVerifyEmailFragment(

                            (EmailChangeVerifyEmailFragment) this

                    );
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // Views inflated through this clone get the context built by createInflaterContext. The
        // superclass inflater itself is not changed.
        return result.cloneInContext(ComponentManager.createInflaterContext(result, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentHolder.ComponentContext componentManager = this.componentManager;
        // The wrapper is built once from the first context, so a later attach to a different
        // activity has to fail here, before injectIfNeeded runs.
        Preconditions.checkState(
                componentManager == null || ComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((EmailChangeVerifyEmailListener) generatedComponent())
                    .onVerifyEmailFragment(

                            (EmailChangeVerifyEmailFragment) this
                    );
        }
    }
}
