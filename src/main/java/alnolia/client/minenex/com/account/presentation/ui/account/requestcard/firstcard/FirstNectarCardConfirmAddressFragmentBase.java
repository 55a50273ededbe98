/*
 * Hilt fragment base that swaps the fragment's context and layout inflater for Hilt wrappers and
 * injects the concrete fragment once on attach. Both onAttach overloads call ensureContext, which
 * builds the wrapper once from the parent context, and then call injectOnce. getContext and
 * onGetLayoutInflater hand out wrapped contexts. The Activity overload refuses a second attach to
 * a different activity.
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
import com.minenex.client.cardrequest.ConfirmAddressInjector;

/**
 * Base class for the hilt FirstNectarCardConfirmAddressFragment.
 */
public abstract class FirstNectarCardConfirmAddressFragmentBase extends CardRequestFragment {
  private ContextWrapper fragmentContext;

  /**
   * Holds the FragmentGetContextFix flag; while it is false, getContext on a detached fragment
   * returns null.
   */
  private boolean hasParentContext;

  private boolean injected = false;

  private void ensureContext() {
    if (fragmentContext == null) {
      fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Example: if the superclass context is null and the flag reads false, null is returned
    // instead of the cached wrapper.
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected final void injectOnce(){
    if(!injected){
      injected = true;
      ((ConfirmAddressInjector)this.generatedComponent()).inject((FirstNectarCardConfirmAddressFragment)this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContext = this.fragmentContext;
    // A wrapper left from an earlier attach must belong to the same activity, because
    // fragmentContext is never reset.
    Preconditions.checkState(
            fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.");
    this.ensureContext();
    this.injectOnce();
  }

}
