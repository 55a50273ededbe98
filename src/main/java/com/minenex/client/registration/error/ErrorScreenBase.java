/*
 * Joins the sign-up error screens to Hilt and to RegistrationFragment's step hooks. On attach it
 * wraps the host context, builds the fragment's component manager on first use and injects the
 * screen once through ErrorScreenInjector. After that, getContext and the layout inflater hand out
 * the wrapped context. The step hooks that RegistrationFragment calls are forwarded to three
 * abstract methods that each screen supplies.
 */
package com.minenex.client.registration.error;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.minenex.client.registration.ui.fragment.RegistrationFragment;
import com.minenex.client.signup.SignUpFacade;
import com.minenex.client.state.OpenChatToUs;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of the sign-up error screens (card blocked, card dormant, details not verified), injected
 * like the other steps. A screen gives its tracking title, configuration and content; its call to
 * action opens the chat page of the wizard unless the screen says otherwise.
 */
public abstract class ErrorScreenBase extends RegistrationFragment implements GeneratedComponentManager {
    /**
     * Made once, from the context at first attach, and never replaced; getContext returns it so
     * that lookups reach the fragment's component.
     */
    private ContextWrapper componentManager;
    /**
     * When true, getContext still returns the wrapper after the fragment's own context has gone
     * null.
     */
    private boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager generatedComponent;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to the first of the onAttach overloads that runs.
     */
    private boolean injected = false;

    private void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports no context, as a plain fragment would.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            // The second check under the lock stops two racing threads from each creating a
            // manager.
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ErrorScreenInjector) generatedComponent()).injectErrorScreen(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Cloning with a wrapped context lets views inflated for this screen see the fragment's
        // component too.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when an earlier attach wrapped a different activity, so one instance is not reused
        // across activities.
        Preconditions.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((ErrorScreenInjector) generatedComponent()).injectErrorScreen(this);
        }
    }

    public abstract String getTrackingTitle();

    public abstract RegistrationStepConfiguration createScreenConfig();

    public abstract void bindContent(ConstraintLayout layout, SignUpFacade data);

    /**
     * RegistrationFragment's hooks are final here and forward to the three abstract methods above,
     * so screens implement only those.
     */
    @Override
    public final String getScreenName() {
        return getTrackingTitle();
    }

    @Override
    public final RegistrationStepConfiguration getStepConfiguration() {
        return createScreenConfig();
    }

    @Override
    public final void setStepContent(ConstraintLayout content, SignUpFacade signUpFacade) {
        bindContent(content, signUpFacade);
    }

    @Override
    public void onStepShown() {
        onPrimaryButtonClicked();
    }

    /**
     * Default call to action; ErrorScreenPlainBase overrides it to restart sign-up and close the
     * activity.
     */
    public void onPrimaryButtonClicked() {
        getViewModel().postNavigation(OpenChatToUs.INSTANCE);
    }
}
