/*
 * Wraps this fragment's context and inflater in Hilt context wrappers and injects the concrete
 * FirstNectarCardSaveAddressFragment exactly once. Attachment drives the sequence: onAttach runs
 * the superclass step, ensureContext creates the wrapper a single time, and injectOnce performs
 * the injection. After that, getContext and onGetLayoutInflater expose wrapped contexts.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.firstcard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import com.minenex.client.cardrequest.CardRequestFragment;
import com.minenex.client.cardrequest.SaveAddressInjector;

/**
 * Base class for the hilt FirstNectarCardSaveAddressFragment.
 */
public abstract class FirstNectarCardSaveAddressFragmentBase extends CardRequestFragment {
  /**
   * Built once and never cleared, so it stays tied to the first activity the fragment attached to.
   */
  private ContextWrapper fragmentContext;

  private boolean hasParentContext;

  private boolean injected = false;

  private void ensureContext() {
    if (fragmentContext == null) {
      fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read from the same parent context; getContext uses it to decide whether a missing parent
      // context yields null.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }

    this.ensureContext();
    return fragmentContext;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    this.injectOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned so that inflated views receive a Hilt wrapper context rather than the original.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected final void injectOnce(){
    if(!injected){
      // Set first so that both onAttach overloads, when they run in turn, inject only once; the
      // cast requires this to be a FirstNectarCardSaveAddressFragment.
      injected = true;
      ((SaveAddressInjector)this.generatedComponent()).inject((FirstNectarCardSaveAddressFragment)this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContext = this.fragmentContext;
    Preconditions.checkState(
            fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.");
    this.ensureContext();
    this.injectOnce();
  }

}
