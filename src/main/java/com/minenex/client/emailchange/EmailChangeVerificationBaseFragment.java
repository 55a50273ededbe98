/*
 * Builds a component-aware context for this fragment, which extends ActionFragment, and passes the
 * fragment once to its Hilt fragment component. During attach, injectIfNeeded wraps the host
 * context in a ContextWrapper that getContext returns and that inflaters are cloned around.
 * generatedComponent creates the FragmentComponentManager on first request. Its component is cast
 * to EmailChangeVerificationListener and receives this fragment cast to
 * EmailChangeVerificationFragment. A concrete subclass that is not that type makes attach throw
 * ClassCastException.
 */
package com.minenex.client.emailchange;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import com.minenex.client.accountflow.ActionFragment;
import androidx.lifecycle.ViewModelProvider;

import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeVerificationFragment;

public abstract class EmailChangeVerificationBaseFragment extends ActionFragment implements GeneratedComponentManager {

    // Context wrapper created once for this fragment.
    private ContextWrapper componentManager;
    /**
     * Decides whether getContext still hands back the wrapper once the fragment has lost its host
     * context.
     */
    private boolean injectedContext;
    // Created lazily under componentLock.
    private volatile FragmentComponentManager generatedComponent;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void injectIfNeeded() {
        if (componentManager == null) {

            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            // Taken from the library's get-context fix flag only at the moment the wrapper is
            // built, never updated afterwards.
            injectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a detached fragment with the flag false gets null here; with the flag true it
        // gets the wrapper built on the earlier attach.
        if (super.getContext() == null && !injectedContext) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory so that view models can be created through the
        // component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checked without the lock first for speed; the recheck inside the lock prevents a second
        // manager when two threads arrive together.
        if (generatedComponent == null) {

            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    {
                        generatedComponent = new FragmentComponentManager(this);
                    }
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // Component creation needs the wrapper, hence the order; the flag is set first so that
        // repeated attaches do not call the listener again.
        if (!injected) {
            injected = true;
            ((EmailChangeVerificationListener) generatedComponent())
                    .onVerificationFragment(

                            (EmailChangeVerificationFragment) this

                    );
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a component-aware wrapper, so views inflated here resolve
        // against it rather than the plain host.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A wrapper tied to a different activity means reattachment elsewhere, which throws
        // IllegalStateException; the first attach passes because the wrapper is still null.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((EmailChangeVerificationListener) generatedComponent())
                    .onVerificationFragment(

                            (EmailChangeVerificationFragment) this
                    );
        }
    }
}
